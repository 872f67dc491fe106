/*
 * Looks up every view of the play control area once, by id, and keeps each in a final field, so
 * callers can show and hide them without searching the tree. bind casts the given view to
 * LinearLayout, and the constructor resolves each id through TrackingInfoBindingKt.requireChild.
 * Views with inner parts get a small nested holder, or a nested binding built on their own
 * subtree. Nothing is observed or rebound: the fields stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.utilities.customviews.PlayTutorialButtonView;
import com.ralravio.tokyocatch.utilities.customviews.PlayWithButtonView;

/**
 * The play control area of the crane screen (part playControlButtonsView of crane_activity): the
 * rows of play, continue and reserve buttons for gems and tickets, the tutorial buttons, the state
 * buttons (start playing, in queue, catching, restocking) and the claw controls of two- and
 * three-claw machines. Exactly the views the play screen shows for one state are visible.
 */
public final class PlayButtonsBinding implements ViewBinding {

    /** A plain button whose only part is its root. */
    public static final class SimpleButton implements ViewBinding {
        public final View root;

        /**
         * Package-private, so holders are built only within this package; each one is built once,
         * in the outer constructor.
         */
        SimpleButton(View root) {
            this.root = root;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** The restocking button with its label. */
    public static final class PositionButton implements ViewBinding {
        public final View root;

        /**
         * Found inside the restocking button's own subtree, not in the whole control area.
         */
        public final TextView positionLabel;

        PositionButton(View root, TextView positionLabel) {
            this.root = root;
            this.positionLabel = positionLabel;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** The in-queue button; ticketButton is its rounded face. */
    public static final class InQueueButton implements ViewBinding {
        public final View root;

        /**
         * Found inside the in-queue button's subtree only.
         */
        public final View ticketButton;

        InQueueButton(View root, View ticketButton) {
            this.root = root;
            this.ticketButton = ticketButton;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    public final LinearLayout root;

    public final LinearLayout playWithView;

    public final LinearLayout continueWithView;

    public final LinearLayout reserveWithView;

    public final LinearLayout twoClawsView;

    public final PlayWithButtonView playWithButtonOne;

    public final PlayWithButtonView playWithButtonTwo;

    public final PlayWithButtonView playWithButtonThree;

    public final PlayWithButtonView playWithButtonFour;

    public final PlayWithButtonView playWithButtonFive;

    public final PlayWithButtonView playWithButtonSix;

    public final PlayTutorialButtonView playTutorialButton;

    public final PlayTutorialButtonView reserveTutorialButton;

    public final PlayTutorialButtonView continueTutorialButton;

    public final SimpleButton startPlayingButton;

    public final PositionButton restockingButton;

    public final InQueueButton inQueueButton;

    public final TextView catchingButton;

    public final ThreeClawsBinding threeClawsView;

    public final ArrowLayoutBinding horizontalButton;

    public final ArrowLayoutBinding verticalButton;

    /**
     * Lookups run in field order. A failing lookup ends construction at that field, so no partly
     * filled binding is returned.
     */
    private PlayButtonsBinding(LinearLayout root) {
        this.root = root;
        this.playWithView = TrackingInfoBindingKt.requireChild(root, R.id.playWithView);
        this.continueWithView = TrackingInfoBindingKt.requireChild(root, R.id.continueWithView);
        this.reserveWithView = TrackingInfoBindingKt.requireChild(root, R.id.reserveWithView);
        this.twoClawsView = TrackingInfoBindingKt.requireChild(root, R.id.twoClawsView);
        this.playWithButtonOne = TrackingInfoBindingKt.requireChild(root, R.id.playWithButtonOne);
        this.playWithButtonTwo = TrackingInfoBindingKt.requireChild(root, R.id.playWithButtonTwo);
        this.playWithButtonThree = TrackingInfoBindingKt.requireChild(root, R.id.playWithButtonThree);
        this.playWithButtonFour = TrackingInfoBindingKt.requireChild(root, R.id.playWithButtonFour);
        this.playWithButtonFive = TrackingInfoBindingKt.requireChild(root, R.id.playWithButtonFive);
        this.playWithButtonSix = TrackingInfoBindingKt.requireChild(root, R.id.playWithButtonSix);
        this.playTutorialButton = TrackingInfoBindingKt.requireChild(root, R.id.playTutorialButton);
        this.reserveTutorialButton = TrackingInfoBindingKt.requireChild(root, R.id.reserveTutorialButton);
        this.continueTutorialButton = TrackingInfoBindingKt.requireChild(root, R.id.continueTutorialButton);
        this.startPlayingButton = new SimpleButton(TrackingInfoBindingKt.requireChild(root, R.id.startPlayingButton));
        // positionLabel is searched within the restocking view only, so a view with the same id
        // elsewhere in the area is never picked.
        View restocking = TrackingInfoBindingKt.requireChild(root, R.id.restockingButton);
        this.restockingButton = new PositionButton(restocking, TrackingInfoBindingKt.requireChild(restocking, R.id.positionLabel));
        View inQueue = TrackingInfoBindingKt.requireChild(root, R.id.inQueueButton);
        this.inQueueButton = new InQueueButton(inQueue, TrackingInfoBindingKt.requireChild(inQueue, R.id.ticketButton));
        this.catchingButton = TrackingInfoBindingKt.requireChild(root, R.id.catchingButton);
        // The three-claw controls get their own binding over their subtree, built by
        // ThreeClawsBinding.bind.
        this.threeClawsView = ThreeClawsBinding.bind(TrackingInfoBindingKt.requireChild(root, R.id.threeClawsView));
        // Both arrow controls use ArrowLayoutBinding, each as a separate instance over its own
        // subtree.
        this.horizontalButton = ArrowLayoutBinding.bind(TrackingInfoBindingKt.requireChild(root, R.id.horizontalButton));
        this.verticalButton = ArrowLayoutBinding.bind(TrackingInfoBindingKt.requireChild(root, R.id.verticalButton));
    }

    /** Binds the control area whose root is view; a missing child fails with its id name. */
    public static PlayButtonsBinding bind(View view) {
        // A view that is not a LinearLayout fails this cast with ClassCastException before any
        // lookup runs.
        return new PlayButtonsBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
