package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralravio.tokyocatch.utilities.customviews.PlayTutorialButtonView;
import com.ralravio.tokyocatch.utilities.customviews.PlayWithButtonView;

public final class PlayButtonsBinding implements ViewBinding {

    public final LinearLayout root;

    public final LinearLayout rowOne;

    public final LinearLayout rowTwo;

    public final LinearLayout rowThree;

    public final LinearLayout rowFour;

    public final PositionItemBinding headerView;

    public final PlayTutorialButtonView tutorialButtonOne;

    public final PlayWithButtonView playWithButtonOne;

    public final PlayWithButtonView playWithButtonTwo;

    public final PositionItemBinding headerTwo;

    public final PlayTutorialButtonView tutorialButtonTwo;

    public final PlayWithButtonView playWithButtonThree;

    public final PlayWithButtonView playWithButtonFour;

    public final PlayTutorialButtonView tutorialButtonThree;

    public final PlayWithButtonView playWithButtonFive;

    public final PlayWithButtonView playWithButtonSix;

    public final ConstraintBinding bodyView;

    public final CranePlayerController footerView;

    public final ArrowLayoutBinding stateOne;

    public final ArrowLayoutBinding stateThree;

    public final PlayWithButtonBinding stateTwo;

    public PlayButtonsBinding(LinearLayout root,
            PositionItemBinding headerView,
            PlayTutorialButtonView tutorialButtonOne,
            PlayWithButtonView playWithButtonOne,
            PlayWithButtonView playWithButtonTwo,
            LinearLayout rowOne,
            ArrowLayoutBinding stateOne,
            PlayWithButtonBinding stateTwo,
            PlayTutorialButtonView tutorialButtonTwo,
            PlayWithButtonView playWithButtonThree,
            PlayWithButtonView playWithButtonFour,
            LinearLayout rowTwo,
            PlayTutorialButtonView tutorialButtonThree,
            PlayWithButtonView playWithButtonFive,
            PlayWithButtonView playWithButtonSix,
            LinearLayout rowThree,
            PositionItemBinding headerTwo,
            ConstraintBinding bodyView,
            CranePlayerController footerView,
            LinearLayout rowFour,
            ArrowLayoutBinding stateThree) {
        this.root = root;
        this.headerView = headerView;
        this.tutorialButtonOne = tutorialButtonOne;
        this.playWithButtonOne = playWithButtonOne;
        this.playWithButtonTwo = playWithButtonTwo;
        this.rowOne = rowOne;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.tutorialButtonTwo = tutorialButtonTwo;
        this.playWithButtonThree = playWithButtonThree;
        this.playWithButtonFour = playWithButtonFour;
        this.rowTwo = rowTwo;
        this.tutorialButtonThree = tutorialButtonThree;
        this.playWithButtonFive = playWithButtonFive;
        this.playWithButtonSix = playWithButtonSix;
        this.rowThree = rowThree;
        this.headerTwo = headerTwo;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.rowFour = rowFour;
        this.stateThree = stateThree;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
