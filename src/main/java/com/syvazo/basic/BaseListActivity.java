/*
 * Base activity for a paged pull-to-refresh list. onCreate has the subclass inflate its layout and
 * find its views, wires up the list, then loads the first page. Each page is fetched through
 * ApiManager with an Observable that the subclass builds, and the result lands in onPageLoaded,
 * which replaces or appends dataList and advances pageIndex and nextPageToken. Later pages are
 * requested when the scroll state changes near the end of the list, and a pull starts again from
 * page one. Each request carries a serial number so that callbacks from superseded requests are
 * dropped.
 */
package com.syvazo.basic;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.syvazo.basic.utils.AppLogger;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.daydance.app.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import app.network2.ApiManager;
import app.network2.RequestCallbackAdapter;
import app.network2.ResponseCallback;

public abstract class BaseListActivity<T> extends BaseActivity
    implements PullToRefreshBase.OnRefreshListener,
    AbsListView.OnScrollListener {

  public PullToRefreshListView listView;
  public View emptyView;
  /**
   * Page about to be loaded, starting at 1; onPageLoaded increments it only when a page brings
   * items.
   */
  public int pageIndex = 1;
  /**
   * Cleared when a later page comes back empty, which stops scroll-triggered loading until the
   * next reload.
   */
  public boolean hasMoreData = true;
  public List<T> dataList = new ArrayList<>();
  public BaseAdapter adapter;
  public String nextPageToken;
  private boolean loadingPage;
  /**
   * Bumped by each fetchPage; a callback acts only if its captured serial still matches.
   */
  private int requestSerial;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
    // findViews must set listView and emptyView before setupListView uses them, and the first
    // fetch needs the adapter that setupListView installs.
    findViews();
    setupListView();
    reloadFirstPage();
  }

  /**
   * The fields are reset before buildRequest runs, so a request built from pageIndex or
   * nextPageToken targets the first page.
   */
  public final void reloadFirstPage() {
    pageIndex = 1;
    hasMoreData = true;
    nextPageToken = "";
    fetchPage(buildRequest());
  }

  @Override
  public void onRefresh(PullToRefreshBase refreshView) {
    listView.setRefreshing();
    reloadFirstPage();
  }

  @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
  }

  @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
    // Load the next page once the last visible row is within five rows of the end.
    if (listView.getRefreshableView().getLastVisiblePosition() >= listView.getRefreshableView()
        .getCount() - 5 &&
        hasMoreData && !listView.isRefreshing() && !loadingPage) {
      AppLogger.infoWithTag(logTag, "onScrollStateChanged: " + "ishashMore : "
          + hasMoreData + "  isLoadingData : "
          + listView.isRefreshing());
      // loadingPage blocks a second scroll fetch while one is in flight; reloadFirstPage does not
      // check it, so a pull replaces a pending page request by way of the serial.
      fetchPage(buildRequest());
    }
  }

  public final void fetchPage(final Observable listRequest) {
    // If page 2 was fetched with serial 3 and a pull then fetches with serial 4, the late reply
    // for page 2 sees 3 != 4 and is dropped.
    final int serial = ++requestSerial;
    loadingPage = true;
    ApiManager.getInstance().request(this, listRequest, new RequestCallbackAdapter() {
      public void handleSuccess(List list, ResponseCallback.ResponseParams params) {
        onPageLoaded(list, params);
      }

      @Override public void onFailure(String message, int code) {
        if (serial != requestSerial) {
          return;
        }
        loadingPage = false;
        onLoadError(message);
      }

      @Override public void onFailureWithResponse(String url, int statusCode, Object resultObject) {
        if (serial == requestSerial) {
          loadingPage = false;
        }
      }

      @Override public void onLoginInvalid(String url, int expiredType) {
        if (serial == requestSerial) {
          loadingPage = false;
        }
      }

      @Override public void onSuccess(Object result, ResponseCallback.ResponseParams params) {
        if (serial != requestSerial) {
          return;
        }
        loadingPage = false;
        handleSuccess((List) result, params);
      }
    });
  }

  public final void onPageLoaded(List<T> itemList, ResponseCallback.ResponseParams params) {
    listView.onRefreshComplete();
    // An empty first page clears stale rows and shows the empty view; an empty later page only
    // marks the end of the data.
    if (itemList == null || itemList.isEmpty()) {
      if (pageIndex == 1) {
        emptyView.setVisibility(View.VISIBLE);
        dataList.clear();
        adapter.notifyDataSetChanged();
      } else {
        hasMoreData = false;
      }
    } else {
      if (pageIndex == 1) {
        dataList.clear();
        dataList.addAll(itemList);

        if (dataList.isEmpty()) {
          emptyView.setVisibility(View.VISIBLE);
        }
      } else {
        dataList.addAll(itemList);
      }

      // With 20 items on page 1, pageIndex becomes 2 and the next scroll fetch appends; the end id
      // from the response becomes the token for that request.
      nextPageToken = params.getEndId();
      adapter.notifyDataSetChanged();
      pageIndex++;
    }
  }

  public final void onLoadError(String message) {
    listView.onRefreshComplete();
    ToastUtils.getInstance().showSafeToast(message);
  }

  public final void setupListView() {
    // setAdapter reads the adapter field, so createAdapter must assign it first.
    createAdapter();
    listView.setAdapter(adapter);
    listView.setOnScrollListener(this);
    listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    listView.setOnRefreshListener(this);
    setupExtras();
    listView.setEmptyView(emptyView);
    emptyView.setVisibility(View.GONE);
  }

  public abstract int getLayoutId();

  public abstract void findViews();

  public abstract void createAdapter();

  public abstract void setupExtras();

  public abstract Observable buildRequest();
}
