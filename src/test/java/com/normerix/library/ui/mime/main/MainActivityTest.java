/*
 * Checks MainActivity's tabbed screen under Robolectric. The radio buttons and the ViewPager keep
 * each other in step. The home list opens an article and the search page. A tap on a category
 * title swaps the article list, also after recreation, and an empty category shows a warning. The
 * mine page stores its switch and opens its pages. The helper page finds a fragment's view by its
 * type.
 */
package com.normerix.library.ui.mime.main;

import static com.normerix.library.TestSupport.open;
import static com.normerix.library.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.normerix.library.R;
import com.normerix.library.TestSupport;
import com.normerix.library.ui.mime.details.KnowledgeDetailsActivity;
import com.normerix.library.ui.mime.main.fra.MineMainFragment;
import com.normerix.library.ui.mime.main.fra.OneMainFragment;
import com.normerix.library.ui.mime.main.fra.TwoMainFragment;
import com.normerix.library.ui.mime.search.SearchActivity;
import com.google.android.material.tabs.TabLayout;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.loadArticles();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the view of the first fragment of the given type that the activity's FragmentManager
     * holds. It fails with an AssertionError, rather than returning null, when no such fragment is
     * attached.
     */
    static View page(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void tabsAndPagerFollowEachOther() {
        ViewPager pager = main.findViewById(R.id.main_page);
        RadioButton two = main.findViewById(R.id.rb_two);
        assertEquals("分类", two.getText().toString());
        // The binding works both ways. Clicking rb_two must move the pager to index 1, and setting
        // the pager to index 2 must check rb_mine and uncheck rb_two.
        two.performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_mine)).isChecked());
        assertFalse(two.isChecked());
    }

    @Test
    public void homeListOpensTheArticleAndSearch() {
        View home = page(main, OneMainFragment.class);
        RecyclerView list = home.findViewById(R.id.recycler);
        // The home list must show 23 rows. Row 0 must carry the same first title the search page
        // shows, with a count text of "1".
        assertEquals(23, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("为什么天空是蓝色的", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());

        // The details screen lists the article body as rows. Row 0 is text starting with the
        // article's opening words, and row 1 has a visible image view.
        KnowledgeDetailsActivity details = open(list, 0);
        assertEquals("为什么天空是蓝色的", ((TextView) details.findViewById(R.id.tv_title_name)).getText().toString());
        assertEquals("2024-03-01", ((TextView) details.findViewById(R.id.tv_time)).getText().toString());
        RecyclerView content = details.findViewById(R.id.recycler);
        View text = content.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((TextView) text.findViewById(R.id.tv_con)).getText().toString().startsWith("阳光穿过大气"));
        assertEquals(View.VISIBLE, content.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_img).getVisibility());

        // The search bar on the home page must start SearchActivity rather than search in place.
        home.findViewById(R.id.con_title_search).performClick();
        assertEquals(SearchActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoryShowsItsArticlesAndChangesOnTap() {
        main.findViewById(R.id.rb_two).performClick();
        View two = page(main, TwoMainFragment.class);
        RecyclerView titles = two.findViewById(R.id.recycler);
        // The article list is looked up inside the viewpager because it shares the id
        // R.id.recycler with the title list. A plain findViewById on the page returns the title
        // list, as the line above relies on.
        RecyclerView articles = two.findViewById(R.id.viewpager).findViewById(R.id.recycler);
        // The article list fills after the page is shown, so the test waits for its 10 rows rather
        // than reading the count at once.
        waitFor(() -> articles.getAdapter().getItemCount() == 10);
        assertEquals("最新", ((TabLayout) two.findViewById(R.id.tab_layout)).getTabAt(0).getText().toString());
        // view_top marks the selected title. It is visible on row 0 at first; after row 1 is
        // tapped it shows there and is gone on row 0.
        assertEquals(View.VISIBLE, titles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_top).getVisibility());

        titles.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> articles.getAdapter().getItemCount() == 5);
        assertEquals(View.GONE, titles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_top).getVisibility());
        assertEquals(View.VISIBLE, titles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.view_top).getVisibility());
        KnowledgeDetailsActivity details = open(articles, 0);
        assertEquals("为什么猫喜欢晒太阳", ((TextView) details.findViewById(R.id.tv_title_name)).getText().toString());
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void categoryStillChangesAfterTheScreenIsRecreated() {
        // recreate() rebuilds the activity and its fragments from saved state. A title tap must
        // still reach the article list afterwards.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        again.findViewById(R.id.rb_two).performClick();
        View two = page(again, TwoMainFragment.class);
        RecyclerView titles = two.findViewById(R.id.recycler);
        RecyclerView articles = two.findViewById(R.id.viewpager).findViewById(R.id.recycler);
        titles.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> articles.getAdapter().getItemCount() == 5);
    }

    @Test
    public void emptyCategoryShowsTheWarning() {
        main.findViewById(R.id.rb_two).performClick();
        View two = page(main, TwoMainFragment.class);
        RecyclerView titles = two.findViewById(R.id.recycler);
        // The fifth title's article list is expected to be empty, so tv_warn inside the viewpager
        // must become visible.
        titles.findViewHolderForAdapterPosition(4).itemView.performClick();
        View warn = two.findViewById(R.id.viewpager).findViewById(R.id.tv_warn);
        waitFor(() -> warn.getVisibility() == View.VISIBLE);
    }

    @Test
    public void mineSwitchIsStoredAndRowsOpenTheirPages() {
        CompoundButton personal = page(main, MineMainFragment.class).findViewById(R.id.st_gxh);
        // The switch starts on and a click turns it off. A second, freshly built MainActivity must
        // then read it as off, which shows the value is stored rather than held by the first
        // activity.
        assertTrue(personal.isChecked());
        personal.performClick();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(((CompoundButton) page(again, MineMainFragment.class).findViewById(R.id.st_gxh)).isChecked());

        View mine = page(main, MineMainFragment.class);
        // rows, pages and types are parallel arrays. Each row's click must start the page at the
        // same index, with a type extra of privacy or agreement for the two text pages and none
        // for the feedback and about pages.
        int[] rows = {R.id.ll_mine_message, R.id.ll_mine_about_us, R.id.ll_mine_yinsi, R.id.ll_mine_tiaokuan};
        Class<?>[] pages = {FeedbackActivity.class, AboutActivity.class,
                UserPrivacyOrAgreementActivity.class, UserPrivacyOrAgreementActivity.class};
        String[] types = {null, null, "privacy", "agreement"};
        for (int i = 0; i < rows.length; i++) {
            mine.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(pages[i].getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getStringExtra("type"));
        }
    }
}
