/*
 * Drives LauncherActivity through its consent dialog under Robolectric. Accepting must start
 * MainActivity, store the consent flag and stop a second launch from asking again. Declining must
 * finish the launcher without starting anything or storing consent, while the dialog's two links
 * open the privacy and agreement texts.
 */
package com.normerix.library.ui.mime.launcher;

import static com.normerix.library.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioButton;


import com.normerix.library.R;
import com.normerix.library.greendao.daoUtils.DBKnowledgeDaoUtil;
import com.normerix.library.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private AlertDialog consentDialog() {
        // Only a PermissionsDialog satisfies the condition, so an unrelated AlertDialog shown
        // earlier is never taken for the consent dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof PermissionsDialog);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The README's start command: first start, consent, main screen; the next start asks nothing. */
    @Test
    public void firstStartAsksConsentThenOpensMain() {
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        consentDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click queued, so the checks below see its
        // result.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.get().isFinishing());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher.get()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The captured intent is replayed into a real MainActivity, which must open with its first
        // radio button checked.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_one)).isChecked());

        ActivityController<LauncherActivity> again = Robolectric.buildActivity(LauncherActivity.class).setup();
        // The second launch must start an activity without showing the consent dialog, so the test
        // waits for a started activity rather than a dialog.
        waitFor(() -> shadowOf(again.get()).peekNextStartedActivity() != null);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog() instanceof PermissionsDialog);
        assertEquals(25, new DBKnowledgeDaoUtil(main).getDBKnowledgeOnTitle("").size());
    }

    @Test
    public void declineLeavesTheAppAndLinksOpenTheTexts() {
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        AlertDialog dialog = consentDialog();
        ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0).performClick();
        // Child 0 of the dialog's view must be the privacy link and child 1 the agreement link.
        // Each click's intent is read straight after that click.
        Intent privacy = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        ((ViewGroup) shadowOf(dialog).getView()).getChildAt(1).performClick();
        assertEquals("agreement", shadowOf(launcher.get()).getNextStartedActivity().getStringExtra("type"));

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.get().isFinishing());
        // Declining must start nothing new. The queue is empty here because getNextStartedActivity
        // already took off the two intents started by the links.
        assertNull(shadowOf(launcher.get()).getNextStartedActivity());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(RuntimeEnvironment.getApplication()));
    }
}
