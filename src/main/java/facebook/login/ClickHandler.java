/*
 * Routes view clicks for many unrelated screens through one View.OnClickListener. The constructor
 * stores an id and a target object, and onClick switches on the id, casts the target to the type
 * that case expects and runs that screen's action. The id and target must be paired correctly when
 * the handler is built, because a mismatched pair fails with ClassCastException on the first click
 * rather than at construction. Ids 0 and 2 to 11 have their own cases; id 1 and every other value
 * fall to the default branch, and each case returns after its action so none runs into the next.
 */
package facebook.login;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge.BackgroundMusicPlayer;
import app.crane.CraneApiHolder;
import app.crane.CranePrizeInfoDialog;
import app.crane.StreamViewController;
import app.crane.state.AnalyticsEvent;
import app.crane.state.EventRegistry;
import app.crane.state.Resource;
import app.itemspage.MyItemsPageFragment;
import app.listeners.NavigationClickListener;
import dialogs.AgeDialog;
import fomo.FomoManager;
import textfield.ClearTextHelper;
import verification.VerificationViewModel;
import verification.VerifyAccountCoroutine;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.SingleDateSelector;
import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.composable.profile.inner_screens.settings.policies.PolicyScreenActivity;
import com.ralravio.tokyocatch.models.Crane;
import com.ralravio.tokyocatch.models.WonPrize;
import com.ralravio.tokyocatch.screens.authentication.verification.VerificationActivity;
import com.ralravio.tokyocatch.screens.crane.CraneActivity;
import com.ralravio.tokyocatch.screens.crane.settings.InGameSettingsActivity;
import com.ralravio.tokyocatch.screens.home.HomeFragment;
import com.ralravio.tokyocatch.screens.home.search.SearchFragment;
import com.ralravio.tokyocatch.utilities.ReportHeadActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects which case of onClick runs; it is fixed for the lifetime of the handler.
     */
    public final int id;

    /**
     * Object the chosen case acts on; its runtime type must match the cast in that case, or the
     * click throws ClassCastException.
     */
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                // Same action CancelListener takes when a dialog is cancelled, here triggered by a
                // click instead.
                PaymentListMapper paymentListMapper = (PaymentListMapper) this.target;
                Intrinsics.checkNotNullParameter(paymentListMapper, "this$0");
                paymentListMapper.cancel();
                return;
            case 2:
                ClearTextHelper clearTextHelper = (ClearTextHelper) this.target;
                EditText editText = clearTextHelper.editText;
                // A missing EditText makes the click a no-op; when the EditText exists, refresh
                // runs even if getText returned null, so the helper always re-reads the field
                // after a clear attempt.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextHelper.refresh();
                    return;
                }
                return;
            case 3:
                FomoManager fomoManager = (FomoManager) this.target;
                Intrinsics.checkNotNullParameter(fomoManager, "this$0");
                String winner = fomoManager.getCurrentWinner();
                // With no current winner the click does nothing.
                if (winner != null) {
                    HomeFragment homeFragment = fomoManager.homeFragment;
                    if (homeFragment != null) {
                        List<Crane> value = homeFragment.getMainViewModel().getCranesLiveData().getValue();
                        // A null crane list in the LiveData makes the click a no-op.
                        if (value != null) {
                            ArrayList arrayList = new ArrayList();
                            // Collects every crane whose id equals the winner id; only the first
                            // match is launched, and an empty result means the winner is not among
                            // the listed cranes, so nothing starts.
                            for (Object obj : value) {
                                if (Intrinsics.areEqual(((Crane) obj).getId(), winner)) {
                                    arrayList.add(obj);
                                }
                            }
                            if (!arrayList.isEmpty()) {
                                // The loadCrane event, carrying the FOMO and source parameter, is
                                // put into EventRegistry before the crane activity is started.
                                AnalyticsEvent event = new AnalyticsEvent("loadCrane");
                                event.putParam("FOMO", "source");
                                EventRegistry.INSTANCE.getEvents().put("loadCrane", event);
                                CraneActivity.CraneLauncher.INSTANCE.startWithReservation(homeFragment.requireContext(), (Crane) arrayList.get(0), homeFragment.getReservationCenter());
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // A null homeFragment is treated as an uninitialized Kotlin lateinit property
                    // and throws instead of returning quietly.
                    Intrinsics.throwUninitializedPropertyAccessException("homeFragment");
                    throw null;
                }
                return;
            case 4:
                AgeDialog dobPicker = (AgeDialog) this.target;
                Intrinsics.checkNotNullParameter(dobPicker, "this$0");
                // Builds a date-of-birth picker limited to past days: the validator accepts only
                // dates before today's UTC midnight, and the end bound is the current UTC time.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                long timeInMillis = MaterialDatePicker.todayInUtcMilliseconds();
                constraintsBuilder.setValidator(DateValidatorPointBackward.before(timeInMillis));
                constraintsBuilder.setEnd(calendar.getTimeInMillis());
                MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();
                pickerBuilder.setTitleText(dobPicker.context.getString(R.string.date_of_bith));
                pickerBuilder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR);
                pickerBuilder.setSelection(MaterialDatePicker.todayInUtcMilliseconds());
                pickerBuilder.setCalendarConstraints(constraintsBuilder.build());
                pickerBuilder.setTheme(R.style.TokyoCatch_Calendar);
                MaterialDatePicker<Long> picker = pickerBuilder.build();
                // The chosen date reaches dobPicker through OnDateChosen.
                picker.addOnPositiveButtonClickListener(new AgeDialog.OnDateChosen(dobPicker));
                // The negative button goes to NavigationClickListener with id 2, while cancelling
                // the picker is reported to dobPicker separately.
                picker.addOnNegativeButtonClickListener(new NavigationClickListener(picker, 2));
                picker.addOnCancelListener(new AgeDialog.OnPickerCancelled(dobPicker));
                // Shown on the AgeDialog's fragment manager with no fragment tag.
                picker.show(dobPicker.fragmentManager, null);
                return;
            case 5:
                VerificationActivity verificationActivity = (VerificationActivity) this.target;
                Intrinsics.checkNotNullParameter(verificationActivity, "this$0");
                String email = verificationActivity.email;
                // Without the account's address, the click does nothing.
                if (email != null) {
                    VerificationViewModel viewModel = verificationActivity.getViewModel();
                    // State turns to PROGRESS before the request starts, so progress shows while
                    // the entered code is checked.
                    viewModel.verify(email);
                    return;
                }
                return;
            case 6:
                CraneActivity craneActivity = (CraneActivity) this.target;
                int craneActivityFlags = CraneActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(craneActivity, "this$0");
                // Shows the prize info dialog for the crane the view model currently holds,
                // passing the value from the activity's dialogDataLazy and false as the last
                // argument.
                Crane crane = craneActivity.getViewModel().getCrane();
                CraneApiHolder dialogData = craneActivity.dialogDataLazy.getValue();
                new CranePrizeInfoDialog(craneActivity, dialogData, crane, false).show();
                return;
            case 7:
                StreamViewController streamViewController = (StreamViewController) this.target;
                Intrinsics.checkNotNullParameter(streamViewController, "this$0");
                // Visibility 0 is View.VISIBLE: while the first video web view is showing, the
                // click switches to stream 2, and in any other visibility state it switches to
                // stream 1.
                if (streamViewController.binding.streamView.video1Webview.getVisibility() == 0) {
                    streamViewController.switchStream(2);
                    return;
                } else {
                    streamViewController.switchStream(1);
                    return;
                }
            case 8:
                InGameSettingsActivity inGameSettingsActivity = (InGameSettingsActivity) this.target;
                int settingsFlags = InGameSettingsActivity.FLAGS;
                Intrinsics.checkNotNullParameter(inGameSettingsActivity, "this$0");
                // Opens the policy screen with POLICY_EXTRA set to PrivacyPolicy, then pauses the
                // settings screen's music player.
                Intent intent = new Intent(inGameSettingsActivity, PolicyScreenActivity.class);
                intent.putExtra("POLICY_EXTRA", "PrivacyPolicy");
                inGameSettingsActivity.startActivity(intent);
                inGameSettingsActivity.musicPlayerLazy.getValue().pauseTrack(0);
                return;
            case 9:
                SearchFragment searchFragment = (SearchFragment) this.target;
                int searchIndex = SearchFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // Both hiding the keyboard and the back navigation are left to the fragment.
                searchFragment.hideKeyboardAndGoBack();
                return;
            case 10:
                MyItemsPageFragment myItemsPageFragment = (MyItemsPageFragment) this.target;
                Intrinsics.checkNotNullParameter(myItemsPageFragment, "this$0");
                // WonPrize.defaultLimit is static, so resetting it to 0 here changes it for every
                // user of WonPrize, not only this fragment.
                WonPrize.defaultLimit = 0;
                RecyclerView.Adapter adapter = myItemsPageFragment.adapter;
                // The adapter may not exist yet; the item refresh and the loading indicator still
                // run without it.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                myItemsPageFragment.refreshItems();
                myItemsPageFragment.showLoading(true);
                return;
            case 11:
                ReportHeadActivity reportHeadActivity = (ReportHeadActivity) this.target;
                int reportFlags = ReportHeadActivity.FLAGS;
                Intrinsics.checkNotNullParameter(reportHeadActivity, "this$0");
                reportHeadActivity.onReportClicked();
                return;
            default:
                PaymentSheetActivity.I((PaymentSheetActivity) this.target, view);
                return;
        }
    }
}
