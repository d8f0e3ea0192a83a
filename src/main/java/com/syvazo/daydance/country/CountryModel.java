package com.syvazo.daydance.country;

import java.io.Serializable;

/**
 * @国家数据类: one country or region of the picker, handed back to the login page in the
 * "country" extra.
 */
public class CountryModel implements Serializable {
	public String countryName;  //名字，如“中国”
	public String countryNumber;  //区号，如“86”
	public String namePinyin;  //名字的拼音
	public int flagResId;  //国旗图片资源，0 表示没有
	public String country;  //国家简写，如“cn”

	public CountryModel(String name, String code, String namePinyin, int flagResId, String country) {
		this.countryName = name;
		this.countryNumber = code;
		this.namePinyin = namePinyin;
		this.flagResId = flagResId;
		this.country = country;
	}
}
