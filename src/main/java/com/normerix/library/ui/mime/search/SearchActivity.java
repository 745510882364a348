/*
 * Runs a paged text search over the local knowledge records and shows one page at a time. The
 * search button, the keyboard action and home all reset offset to 0 and fetch page 0; next fetches
 * the page after the one shown, and previous the one before. Each query runs on an io thread
 * behind a loading dialog, and the result is handed to the adapter on the main thread, where an
 * empty page shows a warning and the pager bar is shown or hidden when the first page arrives.
 */
package com.normerix.library.ui.mime.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normerix.library.R;
import com.normerix.library.databinding.ActivitySearchBinding;
import com.normerix.library.entitys.DBKnowledgeEntity;
import com.normerix.library.greendao.daoUtils.DBKnowledgeDaoUtil;
import com.normerix.library.ui.adapter.SearchAdapter;
import com.normerix.library.ui.mime.details.KnowledgeDetailsActivity;
import com.normerix.library.utils.VTBStringUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, BasePresenter> {

    private DBKnowledgeDaoUtil daoUtil;
    /**
     * Index of the next page to fetch; between searches it equals the shown page plus one, so 1
     * means page 0 is on screen and 0 means nothing has been fetched since the last reset.
     */
    private int offset = 0;
    private SearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_search);
    }

    @Override
    public void initView() {
        daoUtil = new DBKnowledgeDaoUtil(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(5));

        // Starts with a null data list; rows arrive only through search results.
        adapter = new SearchAdapter(mContext, null, R.layout.item_search);
        binding.recycler.setAdapter(adapter);

        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.ivSearch.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvNextPage.setOnClickListener(this);
        binding.tvHomePage.setOnClickListener(this);
        binding.tvPreviousPage.setOnClickListener(this);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Either action value starts a fresh search from page 0; returning false leaves
                // the event to the default handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_FLAG_NO_ENTER_ACTION) {
                    // Resetting before search makes the query hit page 0, and the pager bar hidden
                    // here reappears only if that page returns rows.
                    offset = 0;
                    binding.llOffset.setVisibility(View.GONE);
                    search(true);
                    // closeSoftKeyboard casts its context to Activity, so mContext must be one
                    // here.
                    VTBStringUtils.closeSoftKeyboard(mContext);
                }
                return false;
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<DBKnowledgeEntity>() {
            @Override
            public void onItemClick(View view, int position, DBKnowledgeEntity item) {
                KnowledgeDetailsActivity.start(mContext, item);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // Same reset as the keyboard search action.
                binding.llOffset.setVisibility(View.GONE);
                offset = 0;
                search(true);
                break;
            // Unlike the search button, this reloads page 0 without first hiding the pager bar.
            case R.id.tv_home_page:
                offset = 0;
                search(true);
                break;
            case R.id.tv_next_page:
                // A full page is taken to mean more may follow; a last page that is exactly full
                // still lets one more request through, which comes back empty.
                if (adapter.getItemCount() == DBKnowledgeDaoUtil.PAGE_SIZE)
                    search(true);
                else ToastUtils.showShort("没有下一页了");
                break;
            case R.id.tv_previous_page:
                // Offset 1 or less means page 0 or nothing is on screen. Example: offset 3 with
                // page 2 shown passes, and search(false) queries page 1 and leaves offset at 2.
                if (offset <= 1) {
                    ToastUtils.showShort("没有上一页了");
                    return;
                }
                search(false);
                break;
            default:
                break;
        }
    }

    /**
     * isNext true fetches page offset and then increments it; false decrements it and fetches the
     * page before the one on screen. Example: after pages 0 and 1 offset is 2,
     * and "previous" queries page 0 and leaves offset at 1.
     */
    private void search(Boolean isNext) {
        String et = binding.etSearch.getText().toString().trim();
        // A blank or spaces-only query stops before the dialog and the query, but any offset reset
        // the caller already made still stands.
        if (TextUtils.isEmpty(et)) {
            ToastUtils.showShort("请先输入内容");
            return;
        }
        showLoadingDialog();
        // The page index is computed only when the observable is subscribed, so offset changes
        // inside subscribe rather than before it; e.g. offset 0 with isNext true queries page 0
        // and leaves offset at 1.
        Observable.create(new ObservableOnSubscribe<List<DBKnowledgeEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DBKnowledgeEntity>> emitter) throws Exception {
                // The increment/decrement runs on the io thread while offset is also read and
                // written on the main thread.
                emitter.onNext(daoUtil
                        .getDBKnowledgeOnLike(et, isNext ? offset++ : --offset - 1));
            }
        })
                .subscribeOn(Schedulers.io()) //查询运行在子线程
                .observeOn(AndroidSchedulers.mainThread())//结果回调到主线程
                .subscribe(new Consumer<List<DBKnowledgeEntity>>() {
                    @Override
                    public void accept(List<DBKnowledgeEntity> list) throws Exception {
                        // The loading dialog is hidden only here, once a list is delivered.
                        hideLoadingDialog();
                        adapter.addAllAndClear(list);
                        // Offset 1 means page 0 was just fetched: an empty first page hides the
                        // pager bar and a non-empty one shows it; later pages leave the bar as it
                        // is, and an empty later page only shows the warning.
                        if (list.size() == 0) {
                            if (offset == 1) binding.llOffset.setVisibility(View.GONE);
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvWarn.setVisibility(View.GONE);
                            if (offset == 1) binding.llOffset.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


}
