/*
 * Serializable holder for spelling forms of a country name, each starting as an empty string.
 */
package com.syvazo.daydance.country;

import java.io.Serializable;

/**
 * @国家名字标记类
 */
public class CountrySortToken implements  Serializable {
	
	public String simpleSpell = "";// 名字简拼
	public String wholeSpell = "";// 名字全拼
	public String chName = "";// 名字中文拼音
	
}
