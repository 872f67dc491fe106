/*
 * Shows a feedback form where the user picks one of four reactions, types free text, and then
 * either sends both or leaves. The activity lazily obtains a FeedbackViewModel, renders the form
 * through composeFeedbackScreen, and subscribes FeedbackSentHandler to the model's feedbackSent
 * stream. The reaction and text live only in Compose state until Send passes them to sendFeedback.
 * The screen is then closed by the handler when feedbackSent emits, not by the button, while "Not
 * now" finishes the activity without touching the view model.
 */
package com.ralravio.tokyocatch.composable.profile.inner_screens.settings.feedback

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralravio.tokyocatch.R
import rating.Reaction
import app.theme.AppColors
import app.theme.AppTypography
import viewmodel.FeedbackViewModel

class FeedbackScreenActivity : AppCompatActivity() {

    /**
     * ViewModelCreator builds this on first read, resolving it through Koin. NONE skips locking,
     * so reads must stay on the main thread, as they do in onCreate and in composition, both after
     * super.onCreate has readied the activity's ViewModelStore.
     */
    private val viewModel: FeedbackViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelCreator(this, StoreOwnerProvider(this)),
    )

    companion object {

        @Composable
        fun composeFeedbackScreen(activity: FeedbackScreenActivity, viewModel: FeedbackViewModel) {
            // remember keeps the chosen reaction (GREAT until a face is tapped) and the typed text
            // across recompositions but not across activity recreation, so a rotation resets both.
            var reactionState = remember { mutableStateOf(Reaction.GREAT) }
            var feedbackState = remember { mutableStateOf("") }
            // The vertical scroll lets a card taller than the screen still be scrolled through.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(AppColors.swatchA)
            ) {
                // The card takes 90% of the parent width. RoundedCornerShape(40) rounds each
                // corner by 40 percent of the card's shorter side. The padding comes after
                // background, so the 24dp side inset falls inside the card colour.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .wrapContentHeight()
                        .fillMaxWidth(0.9f)
                        .background(AppColors.cardBackground, RoundedCornerShape(40))
                        .padding(start = 24.dp, end = 24.dp)
                        .alpha(1.0f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(2131231156),
                        contentDescription = "Feedback form",
                        modifier = Modifier.padding(top = 23.dp),
                    )
                    Text(
                        text = stringResource(R.string.feedback_header),
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .wrapContentWidth(),
                        color = AppColors.swatchN,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppTypography.defaultTextStyle,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = stringResource(R.string.feedback_subheader),
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .wrapContentWidth(),
                        color = AppColors.swatchN,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppTypography.defaultTextStyle,
                        textAlign = TextAlign.Center,
                    )
                    // SpaceBetween spreads the four reaction faces edge to edge within a 10dp
                    // inset. At any time exactly one face shows its active drawable: the one whose
                    // Reaction equals reactionState.
                    Row(
                        modifier = Modifier
                            .padding(start = 10.dp, top = 28.dp, end = 10.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Each face compares its own Reaction with the state to pick active or
                        // inactive art, and its click writes that Reaction, which recomposes the
                        // row. For example, tapping the third face sets NEUTRAL, so
                        // confused_active is drawn and the other three switch to inactive. clip
                        // comes before clickable so the press ripple is circular.
                        Image(
                            painter = if (reactionState.value == Reaction.GREAT) painterResource(R.drawable.ic_feedback_in_love_active) else painterResource(R.drawable.ic_feedback_in_love_inactive),
                            contentDescription = stringResource(R.string.feedback_in_love),
                            modifier = Modifier
                                .clip(CircleShape)
                                .clickable { reactionState.value = Reaction.GREAT },
                        )
                        Image(
                            painter = if (reactionState.value == Reaction.GOOD) painterResource(R.drawable.ic_feedback_happy_active) else painterResource(R.drawable.ic_feedback_happy_inactive),
                            contentDescription = stringResource(R.string.feedback_happy),
                            modifier = Modifier
                                .clip(CircleShape)
                                .clickable { reactionState.value = Reaction.GOOD },
                        )
                        Image(
                            painter = if (reactionState.value == Reaction.NEUTRAL) painterResource(R.drawable.ic_feedback_confused_active) else painterResource(R.drawable.ic_feedback_confused_inactive),
                            contentDescription = stringResource(R.string.feedback_neutral),
                            modifier = Modifier
                                .clip(CircleShape)
                                .clickable { reactionState.value = Reaction.NEUTRAL },
                        )
                        Image(
                            painter = if (reactionState.value == Reaction.BAD) painterResource(R.drawable.ic_feedback_sad_active) else painterResource(R.drawable.ic_feedback_sad_inactive),
                            contentDescription = stringResource(R.string.feedback_sad),
                            modifier = Modifier
                                .clip(CircleShape)
                                .clickable { reactionState.value = Reaction.BAD },
                        )
                    }
                    // This is a controlled field: onValueChange must write back into
                    // feedbackState, or typed characters are lost on recomposition. The
                    // decorationBox draws only the bare text with no hint or border, and the 100dp
                    // minimum height keeps an empty field tall enough to tap.
                    BasicTextField(
                        value = feedbackState.value,
                        onValueChange = { value -> feedbackState.value = value },
                        modifier = Modifier
                            .padding(20.dp)
                            .fillMaxWidth()
                            .heightIn(min = 100.dp),
                        textStyle = TextStyle.Default.copy(color = AppColors.inputText, fontSize = 15.sp),
                        decorationBox = { innerTextField -> innerTextField() },
                    )
                    // Sends the text and reaction as they are at the moment of the tap, and empty
                    // text is passed as is. Each further tap calls sendFeedback again, since
                    // nothing here disables the button or leaves the screen.
                    Button(
                        onClick = { viewModel.sendFeedback(feedbackState.value, reactionState.value) },
                        modifier = Modifier
                            .padding(top = 16.dp, bottom = 8.dp)
                            .height(44.dp)
                            .width(190.dp)
                            .clip(RoundedCornerShape(22)),
                        colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.buttonBackground),
                    ) {
                        Text(text = "Send")
                    }
                    // Leaves without sending by finishing the activity. The fixed 66x44dp size
                    // gives the short label a larger touch area.
                    Text(
                        text = stringResource(R.string.not_now),
                        modifier = Modifier
                            .padding(top = 19.dp)
                            .width(66.dp)
                            .height(44.dp)
                            .clickable(onClick = activity::finish),
                        color = AppColors.swatchF,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppTypography.defaultTextStyle,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the content and the observer below read viewModel, so whichever read runs first
        // creates the lazy instance and both share it.
        setContent {
            composeFeedbackScreen(
                activity = this,
                viewModel = viewModel,
            )
        }

        // Uses the activity as LifecycleOwner, so LiveData delivers only while the activity is at
        // least started and drops the observer on destroy. A value already held is delivered as
        // soon as the observer becomes active. Every emission goes to FeedbackSentHandler, which
        // shows a toast and finishes the activity.
        viewModel.feedbackSent.observe(
            this,
            ObserverWrapper(FeedbackSentHandler(this)),
        )
    }
}
