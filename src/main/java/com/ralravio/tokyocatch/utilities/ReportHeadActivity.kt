/*
 * Shows a text box and a report button whose ClickHandler holds this activity. onReportClicked
 * reads messageInput, which onCreate sets, so it must not run before onCreate. A non-blank report
 * is passed to sendFeedbackEmail under the report-problem title and the screen closes. A blank one
 * leaves the screen open.
 */
package com.ralravio.tokyocatch.utilities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.crane.state.sendFeedbackEmail
import com.ralravio.tokyocatch.R
import facebook.login.ClickHandler

/**
 * Report-a-problem screen: the user describes the problem and the report button
 * ([ClickHandler] kind 11) sends it to support by e-mail, with the app and device details.
 */
class ReportHeadActivity : AppCompatActivity() {

    private lateinit var messageInput: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_head)
        messageInput = findViewById(R.id.reportMessageInput)!!
        findViewById<Button>(R.id.reportButton)!!.setOnClickListener(ClickHandler(this, 11))
    }

    /** Sends the written report; an empty message is refused with a hint. */
    fun onReportClicked() {
        // trim makes input of only spaces or newlines count as empty. For example, "   " becomes
        // "" and is refused.
        val message = messageInput.text.toString().trim()
        if (message.isEmpty()) {
            Toast.makeText(this, R.string.message_blank_error, Toast.LENGTH_SHORT).show()
            return
        }
        // The trimmed text is what is sent, and finish runs as soon as this call returns.
        sendFeedbackEmail(this, getString(R.string.lbl_report_problem), message)
        finish()
    }

    companion object {
        /** The intent flags the report screen is opened with: one report screen at a time. */
        const val FLAGS = Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
}
