package com.normerix.library;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.normerix.library.ui.mime.details.KnowledgeDetailsActivity;
import com.normerix.library.ui.mime.launcher.LauncherContract;
import com.normerix.library.ui.mime.launcher.LauncherPresenter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

public final class TestSupport {

    /** Runs the main looper until the condition holds; work on Rx threads finishes meanwhile. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Loads the bundled articles as the launcher does after consent. */
    public static void loadArticles() {
        new LauncherPresenter(new LauncherContract.View() {
            @Override
            public void toMain() {
            }

            @Override
            public void hideLoading() {
            }
        }).initWithPermissions();
    }

    /** Taps the row at position of a list and returns the article page that it starts. */
    public static KnowledgeDetailsActivity open(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(KnowledgeDetailsActivity.class, intent).setup().get();
    }
}
