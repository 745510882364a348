/*
 * Drives SearchActivity under Robolectric. A word matching 23 articles shows them 20 per page,
 * with previous, next and home-page buttons. Toasts refuse an empty word and moves past either end
 * of the pages. A word with no match hides the paging bar and shows the warning.
 */
package com.normerix.library.ui.mime.search;

import static com.normerix.library.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normerix.library.R;
import com.normerix.library.TestSupport;
import com.normerix.library.ui.mime.details.KnowledgeDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private SearchActivity search;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestSupport.loadArticles();
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        list = search.findViewById(R.id.recycler);
    }

    private void click(int id) {
        search.findViewById(id).performClick();
    }

    /**
     * Waits on the adapter's count instead of asserting it at once, so rows that arrive after the
     * click returns are still seen.
     */
    private void showsRows(int rows) {
        waitFor(() -> list.getAdapter().getItemCount() == rows);
    }

    private String firstTitle() {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void searchPagesForwardAndBack() {
        EditText word = search.findViewById(R.id.et_search);
        word.setText("为什么");
        // Sends the keyboard's search action, the route other than the iv_search button used in
        // the other test.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        showsRows(20);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_offset).getVisibility());
        assertEquals("为什么天空是蓝色的", firstTitle());

        click(R.id.tv_next_page);
        showsRows(3);
        click(R.id.tv_previous_page);
        showsRows(20);
        assertEquals("为什么天空是蓝色的", firstTitle());
        // Going back and forward again must give the same pages. The first row of the second page
        // is the article whose details show a single body row.
        click(R.id.tv_next_page);
        showsRows(3);
        assertEquals("为什么长颈鹿脖子长", firstTitle());

        KnowledgeDetailsActivity details = TestSupport.open(list, 0);
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void pagingRulesAndErrors() {
        click(R.id.iv_search);
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.et_search)).setText("为什么");
        click(R.id.iv_search);
        showsRows(20);
        // On the first page the previous button only toasts. On the 3-row last page the next
        // button does the same, and the home button goes back to the 20-row first page.
        click(R.id.tv_previous_page);
        assertEquals("没有上一页了", ShadowToast.getTextOfLatestToast());
        click(R.id.tv_next_page);
        showsRows(3);
        click(R.id.tv_next_page);
        assertEquals("没有下一页了", ShadowToast.getTextOfLatestToast());
        click(R.id.tv_home_page);
        showsRows(20);

        ((EditText) search.findViewById(R.id.et_search)).setText("不存在的词");
        click(R.id.iv_search);
        showsRows(0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_warn).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ll_offset).getVisibility());
    }
}
