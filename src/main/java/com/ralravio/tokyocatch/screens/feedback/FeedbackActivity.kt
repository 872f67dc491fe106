/*
 * Collects a reaction and a note and sends them through FeedbackViewModel. The four image buttons
 * are kept in ratingButtons in the order great, good, neutral, bad. Each button gets a listener
 * holding this activity and that button, so selection handling can reach selectedReaction and the
 * whole list. Completion comes back as an event on feedbackSent, observed with this activity as
 * lifecycle owner.
 */
package com.ralravio.tokyocatch.screens.feedback

import android.os.Bundle
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.crane.ActionClickListener
import app.databinding.ActivityFeedbackBinding
import app.elralin.DispatchClickListener
import com.ralravio.tokyocatch.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import rating.Reaction
import utils.EventObserver
import viewmodel.FeedbackViewModel

/**
 * The feedback screen of the view-based UI: the user picks one of four reactions
 * ([ActionClickListener], kind 1), writes a note and sends both ([DispatchClickListener] case 6,
 * FeedbackMutation); once the server accepted it a thank-you toast shows and the screen closes.
 */
class FeedbackActivity : AppCompatActivity() {

    @JvmField
    val viewModel: Lazy<FeedbackViewModel> = viewModel()

    lateinit var binding: ActivityFeedbackBinding

    /** The reaction picked last; null until one is picked. */
    @JvmField
    var selectedReaction: Reaction? = null

    /** The four reaction buttons; the picked one is shown selected. */
    @JvmField
    val ratingButtons = ArrayList<ImageButton>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ratingButtons.addAll(listOf(binding.greatButton, binding.goodButton, binding.neutralButton, binding.badButton))
        ratingButtons.forEach { it.setOnClickListener(ActionClickListener(1, this, it)) }
        binding.sendButton.setOnClickListener(DispatchClickListener(this, 6))
        binding.backButton.setOnClickListener { finish() }

        // Observed with this activity's lifecycle, so the callback runs only while the activity is
        // at least started.
        viewModel.value.feedbackSent.observe(this, EventObserver {
            Toast.makeText(this, R.string.feedback_sent, Toast.LENGTH_SHORT).show()
            finish()
        })
    }
}
