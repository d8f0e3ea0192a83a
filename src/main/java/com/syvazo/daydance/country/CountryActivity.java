/*
 * Shows a searchable, letter-indexed country list and returns the chosen entry to the caller.
 * onCreate inflates the layout, then initView creates an empty shared list, the comparator,
 * searcher, pinyin converter and adapter. initTitleBar and setListeners wire the UI, and
 * loadCountries finally fills the list from a string-array resource and sorts it. The countries
 * list feeds every view: the search box filters it through CountrySearcher, and the side bar jumps
 * to letter sections. A tap re-runs the same search to map the clicked position back to a model,
 * then sets RESULT_OK with a "country" extra and finishes.
 */
package com.syvazo.daydance.country;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvazo.basic.utils.ResourceUtils;
import com.syvazo.basic.utils.AppUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.app.BaseActivity;
import com.syvazo.daydance.views.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import countrypicker.CountryAdapter;
import countrypicker.CountryComparator;
import countrypicker.CountrySearcher;
import countrypicker.PinyinConverter;

/**
 * 选择国家或地区页面
 */
public class CountryActivity extends BaseActivity {
    public ListView listView;// ListView对象
    public ImageView clearButton;
    public SideBar sideBar;
    public TextView dialogText;// 中间显示的字母
    public CountryAdapter adapter;// 适配器
    public EditText searchEditText;// 搜索框
    /**
     * Raw list shared by the adapter, the search and the click handler; it is filled only by
     * loadCountries, so anything reading it earlier sees it empty.
     */
    public List countries;// 存放国家数据的集合
    public CountryComparator pinyinComparator;// 按拼音排序的比较器
    public CountrySearcher characterParser;// 首字母解析与搜索
    public ImageView backIcon;
    public TextView backText;
    public TextView titleText;
    public TextView finishText;
    public ImageView finishIcon;

    public PinyinConverter pinyinConverter;
    //日志
    public String logTag2 = "CountryActivity";

    private void initTitleBar() {
        backText = findViewById(R.id.tv_back);
        backIcon = findViewById(R.id.ivback);
        titleText = findViewById(R.id.tv_title);
        finishText = findViewById(R.id.tvfinish);
        finishIcon = findViewById(R.id.ivfinish);
        // The back text is emptied but stays visible and clickable in place of the hidden back
        // icon; tapping it finishes without setting a result, so the caller gets the default
        // cancelled result.
        backText.setText("");
        backText.setVisibility(View.VISIBLE);
        backIcon.setVisibility(View.GONE);
        titleText.setText("选择国家或地区");
        titleText.setVisibility(View.VISIBLE);
        backText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        // 初始化列表视图及相关对象
        searchEditText = findViewById(R.id.country_et_search);
        listView = findViewById(R.id.country_lv_list);
        clearButton = findViewById(R.id.country_iv_cleartext);
        dialogText = (TextView) findViewById(R.id.country_dialog);
        sideBar = (SideBar) findViewById(R.id.country_sidebar);
        sideBar.setTextView(dialogText);
        // 初始化相关数据并将数据放入对象中
        countries = new ArrayList();
        pinyinComparator = new CountryComparator();
        characterParser = new CountrySearcher();
        pinyinConverter = new PinyinConverter();

        // Sorting here runs on the still-empty list; the real sort happens at the end of
        // loadCountries.
        Collections.sort(countries, pinyinComparator);// 根据a-z进行排序
        adapter = new CountryAdapter(this, countries);
        listView.setAdapter(adapter);
    }

    public final void setListeners() {
        // 设置点击清除搜索内容按钮的事件监听
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.setText("");// 点击后将搜索字段设置为空
                Collections.sort(countries, pinyinComparator);// 重新排序
                adapter.updateList(countries);// 适配器更新
            }
        });

        // 为searchEditText设置事件监听
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = searchEditText.getText().toString();
                // The clear button is made invisible rather than gone when the box is empty, so
                // the surrounding layout keeps its space.
                if (key.equals("")) {
                    clearButton.setVisibility(View.INVISIBLE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
                if (key.length() > 0) {
                    ArrayList<CountryModel> data = (ArrayList<CountryModel>) characterParser.search(key, countries);
                    adapter.updateList(data);
                } else {
                    adapter.updateList(countries);
                }
                // Scrolls back to the top after each filter change so the first match is visible.
                listView.setSelection(0);
            }
        });

        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched letter is used; -1 means no entry for
                // that section, so the list stays where it is.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });

        // ListView的点击监听
        listView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                CountryModel data = null;

                String key = searchEditText.getText().toString();

                // The clicked position is relative to what the adapter shows, so the search is
                // repeated with the current key to pick from the same filtered list; this relies
                // on search returning matches in the same order each time.
                if (key.length() > 0) {
                    ArrayList<CountryModel> models = (ArrayList<CountryModel>) characterParser.search(key, countries);
                    data = models.get(arg2);
                } else {
                    data = (CountryModel) countries.get(arg2);
                }

                // 点击后将数据传出去
                Intent intent = new Intent();
                intent.putExtra("country", data);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the list still handle the touch as a scroll or click after
                // the keyboard is hidden.
                AppUtils.hideKeyboard(currentActivity);
                return false;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coogame_country);
        initView();
        initTitleBar();
        setListeners();

        loadCountries();
    }


    //加载国家数据
    public final void loadCountries() {
        String[] allCountryStr = getResources().getStringArray(R.array.countrys);
        String[] tempStrings;
        for (String s : allCountryStr) {
            // Each entry must hold at least three space-separated fields: the first names the flag
            // drawable and is also kept as the country, the second is the display name, the third
            // the code. An entry with fewer fields throws ArrayIndexOutOfBoundsException, and a
            // name containing a space would shift the fields.
            tempStrings = s.split(" ");
            int flag = ResourceUtils.getDrawableResId(this, tempStrings[0]);
            String country = tempStrings[0];
            String city = tempStrings[1];
            String code = tempStrings[2];
            String pinYinCity = pinyinConverter.toPinyin(city);
            CountrySortModel sortModel = new CountrySortModel(city, code, pinYinCity, flag, country);
            String sortLetters = characterParser.getSortLetter(pinYinCity);
            // If the pinyin form gives no sort letter, the searcher is asked again with the
            // untranslated name.
            if(sortLetters==null){
                sortLetters = characterParser.getSortLetter(city);
            }
            // 设置排序用的首字母
            sortModel.sortLetters = sortLetters;
            countries.add(sortModel);
        }
        // Sorted once after all entries are added, then pushed to the adapter.
        Collections.sort(countries, pinyinComparator);// 根据a-z进行排序
        adapter.updateList(countries);
        Log.e(logTag2,"changdu"+countries.size());
    }

}
