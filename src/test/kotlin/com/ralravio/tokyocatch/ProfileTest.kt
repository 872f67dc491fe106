package com.ralravio.tokyocatch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.ralravio.tokyocatch.composable.profile.edit.ProfileEditScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import servers.StandInServers
import java.io.File

/**
 * The SDKs' answers link Facebook and Google; the profile editor saves the user and the shipping
 * address; a picture from the gallery is uploaded; the password changes once the server accepts the old one.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val servers: StandInServers = StandIns.start()

    @After
    fun tearDown() { SignedIn.close(); stopKoin(); servers.stop() }

    /** The profile tab's Edit button: the editor's intent. */
    private fun edit(): Intent {
        val dashboard = SignedIn.dashboard(servers, "mika@example.com", "catch1234")
        SignedIn.tab(dashboard, R.id.profile_graph)
        // The user's email on the tab is the sign that the profile has loaded and Edit can be
        // found.
        assertTrue(StandIns.pumpUntil(5000) { "mika@example.com" in StandIns.nodeTexts() })
        StandIns.clickNode("Edit")
        // The editor is not started here: the dashboard's next started intent is returned, so a
        // test can start it, or start it again with an extra.
        return StandIns.nextStarted(dashboard, ProfileEditScreenActivity::class.java)!!
    }

    private fun open(intent: Intent): ProfileEditScreenActivity =
        SignedIn.open(ProfileEditScreenActivity::class.java, intent).also { StandIns.pump(500) }

    /** Types [text] into the Compose text field labelled [label] (the label is a child of the field's node); "#N": the N-th field. */
    private fun type(label: String, text: String) {
        // Every node with a SetText action counts as a text field, in the screen's node order,
        // which the "#N" form relies on.
        val fields = StandIns.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        // For "#3", drop(1) gives "3" and the index is 2. With a label, first throws
        // NoSuchElementException when no field has a child whose text equals the label.
        val field = if (label.startsWith("#")) fields[label.drop(1).toInt() - 1] else fields.first { field ->
            field.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
        }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        StandIns.pump(100)
    }

    @Test
    fun editorSavesTheProfileAndTheShippingAddress() {
        val intent = edit()
        val editor = open(intent)
        // A three-digit phone number must be refused with the invalid-phone toast.
        type("Phone", "123")
        StandIns.clickNode("Save")
        assertEquals("Invalid phone number", ShadowToast.getTextOfLatestToast())
        type("Phone", "+14085550199")
        type("City", "Santa Clara")
        type("First name", "Mikako")
        StandIns.clickNode("Save")
        assertTrue(StandIns.pumpUntil(5000) { editor.isFinishing })
        // Seed user "1" is the signed-in user, and the record is read from the servers, so these
        // checks hold only once the save's request has reached them.
        val mika = servers.world.user("1")!!
        assertEquals("Mikako", mika["firstName"])
        assertEquals("Santa Clara", (mika["shippingAddress"] as Map<*, *>)["city"])

        // The address alone (UpdateShippingMutation), as the shipping request's Edit opens it: the name fields are the addressee's.
        SignedIn.close()
        val address = open(intent.putExtra("edit_shipping_address_only", true))
        type("First name", "Ren")
        type("Postal code", "95050")
        StandIns.clickNode("Save")
        assertTrue(StandIns.pumpUntil(5000) { address.isFinishing })
        val shipping = servers.world.user("1")!!["shippingAddress"] as Map<*, *>
        // The typed name lands in the shipping address, and the next check shows the user's own
        // first name kept from the first save.
        assertEquals("Ren" to "95050", shipping["firstName"] to shipping["zip"])
        assertEquals("Mikako", servers.world.user("1")!!["firstName"])
    }

    @Test
    fun aPictureFromTheGalleryBecomesTheProfilePicture() {
        val editor = open(edit())
        shadowOf(editor.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The editor's avatar (the profile tab's, behind it, has no click).
        val avatar = StandIns.nodes().last { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("User avatar") == true }
        avatar.config[SemanticsActions.OnClick].action!!.invoke()
        // The gallery's answer (the host's part): a picked JPEG.
        val picked = File(editor.cacheDir, "picked.jpg")
        // An 8×8 bitmap compressed as JPEG at quality 90 gives a small real image file to upload.
        picked.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Answers the activity-for-result that the avatar tap started, with the picked file's URI
        // as the data.
        shadowOf(editor).receiveResult(shadowOf(editor).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(picked)))
        assertTrue(StandIns.pumpUntil(5000) { servers.world.user("1")!!["profileImageUrl"] != null })
    }

    @Test
    fun passwordChangesOnceTheOldOneIsRight() {
        open(edit())
        StandIns.clickNode("Change password")
        // The dialog's three fields follow the editor's seven.
        type("#8", "wrongpass1"); type("#9", "newpass99"); type("#10", "newpass99")
        StandIns.clickNode("SAVE")
        // The old password is wrong, so the server's error text comes back as the toast.
        assertTrue(StandIns.pumpUntil(5000) { ShadowToast.getTextOfLatestToast() == "is not correct." })
        // Only the old and confirm fields are retyped; the new field still holds its earlier
        // value.
        type("#8", "catch1234"); type("#10", "newpass98")
        StandIns.clickNode("SAVE")
        // The mismatch toast shows at once, with no pumping, and the stored password is still the
        // seed one.
        assertTrue(ShadowToast.showedToast("The passwords do not match."))
        assertEquals("catch1234", servers.world.user("1")!!["password"])
        type("#10", "newpass99")
        StandIns.clickNode("SAVE")
        assertTrue(StandIns.pumpUntil(5000) { servers.world.user("1")!!["password"] == "newpass99" })
        // After the change the dialog closes, so its NOT NOW button leaves the screen.
        assertTrue(StandIns.pumpUntil(3000) { "NOT NOW" !in StandIns.nodeTexts() })
    }

    @Test
    fun theSdksAnswersLinkFacebookAndGoogle() {
        val dashboard = SignedIn.dashboard(servers, "mika@example.com", "catch1234")
        SignedIn.tab(dashboard, R.id.profile_graph)
        assertTrue(StandIns.pumpUntil(5000) { "mika@example.com" in StandIns.nodeTexts() })
        // Google's row (the last Link): the sign-in's answer, then its code for a token at the stand-in.
        StandIns.clickNode("Link")
        // The account is built from this JSON with an expiry an hour ahead.
        val google = GoogleSignInAccount.zab("""{"id":"g-9","tokenId":"google-id-9","email":"mika@example.com",
            "expirationTime":${System.currentTimeMillis() / 1000 + 3600},"obfuscatedIdentifier":"g-9","grantedScopes":["email"]}""")
        // Answers the sign-in activity the tap started, with the account and a success status as
        // the extras of the result.
        shadowOf(dashboard).receiveResult(shadowOf(dashboard).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", google).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        assertTrue(StandIns.pumpUntil(5000) { servers.world.user("1")!!["google"] == "google-id-9" })
        // Once Google is linked, one Link button remains, Facebook's, and the next tap uses it.
        assertTrue(StandIns.pumpUntil(5000) { StandIns.nodeTexts().count { it == "Link" } == 1 })

        StandIns.clickNode("Link")
        StandIns.answerFacebook(dashboard, "fb-token-9", "fb-9")
        // The stored facebook value is the token that was passed.
        assertTrue(StandIns.pumpUntil(5000) { servers.world.user("1")!!["facebook"] == "fb-token-9" })
    }
}
