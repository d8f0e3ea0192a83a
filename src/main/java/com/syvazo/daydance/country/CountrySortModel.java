/*
 * Extends CountryModel with a sort letter, set by CountryActivity before sorting, and a spelling
 * token created empty for each instance.
 */
package com.syvazo.daydance.country;

/**
 * @国家数据类
 */
public class CountrySortModel extends CountryModel {
	public CountrySortToken sortToken = new CountrySortToken();
	public String sortLetters;  //显示国家首字母

	public CountrySortModel(String name, String code, String namePinyin, int nWolfCoinPriceID, String country) {
		super(name, code, namePinyin, nWolfCoinPriceID, country);
	}
}
