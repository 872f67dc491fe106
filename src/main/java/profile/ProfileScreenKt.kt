/*
 * Renders the profile screen and lets the user link Facebook and Google accounts to the profile.
 * ProfileContent gets ViewProfileViewModel, AccountAnalytics and AccountManager from Koin,
 * observes the user and country abbreviation LiveData, and fills label/value rows from them.
 * Tapping an unlinked Google row launches the sign-in intent whose client was built from
 * createSignInOptions, and the activity result goes to GoogleAuth.signIn with success and failure
 * callbacks. Tapping an unlinked Facebook row starts LoginManager with the shared callbackManager.
 * A boolean state shows or hides the settings overlay, and logout from it goes through
 * AccountManager.
 */
package profile

import app.bridge.AccountManager
import app.util.findActivity
import analytics.AccountAnalytics
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import auth.GoogleAuth
import coil.compose.AsyncImage
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.composable.components.utils.OnLifecycleEvent
import com.ralravio.tokyocatch.composable.profile.inner_screens.settings.support.SupportScreenActivity
import components.ProfileLabel
import components.ProfileRow
import components.ProfileValue
import app.account2.SettingsScreen
import app.help.HelpOption
import org.koin.androidx.compose.get
import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf
import app.theme.AppFontFamily
import app.theme.ButtonText
import app.theme.ConnectedButtonBackground
import app.theme.LinkButtonBackground
import app.theme.LinkButtonText
import app.theme.ProfileBackground
import app.theme.SettingsGradientEnd
import app.theme.SettingsGradientStart
import app.theme.SupportGradientEnd
import app.theme.SupportGradientStart
import timber.log.Timber
import app.profile.ViewProfileViewModel
import livedata.effect.observeAsState

/**
 * One top-level instance shared by every composition of ProfileContent, so the Facebook login call
 * and the callback registered after it both use the same manager.
 */
private val callbackManager = CallbackManager.Factory.create()

/**
 * Builds the whole profile screen. It wires the Google and Facebook link flows, the lifecycle
 * reload and the settings overlay before laying out the rows. Every row reads the nullable user,
 * so the screen renders with empty values until the first user arrives.
 */
@Composable
fun ProfileContent() {
    val context = LocalContext.current
    // The current context is wrapped in ContextHolder and passed to Koin as a construction
    // parameter for the ViewModel.
    val viewModel = getViewModel<ViewProfileViewModel> { parametersOf(ContextHolder(context)) }
    val accountAnalytics = get<AccountAnalytics>()
    // Visibility flag for the settings overlay. The Settings button sets it to true, and the
    // overlay's first callback flips it back.
    val show = remember { mutableStateOf(false) }
    val accountManager = get<AccountManager>()
    // Assigned synchronously by the createSignInOptions callback below, before any click handler
    // can read it. A read before that assignment would throw UninitializedPropertyAccessException.
    lateinit var mGoogleSignInClient: GoogleSignInClient

    // Receives the result of the Google sign-in activity started from the Google row. Only
    // RESULT_OK is parsed; every other result code goes to handleFailedSignIn.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Extracts the signed-in account task from the returned intent data.
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            try {
                // getResult throws ApiException when sign-in failed, which sends control to the
                // catch below instead of GoogleAuth.signIn.
                val account = task.getResult(ApiException::class.java)
                // A null ID token is passed on as an empty string. The success callback receives
                // the ViewModel and the account, and the failure callback receives the context.
                GoogleAuth.signIn(
                    account.idToken ?: "",
                    GoogleLinkSuccess(viewModel, account),
                    GoogleLinkFailure(context)
                )
            } catch (e: ApiException) {
                // findActivity can return null, and in that case no error is shown. Otherwise the
                // error display is posted to the main thread.
                try {
                    context.findActivity()?.runOnUiThread { showSignInError(context) }
                } catch (exception: Exception) {
                    // Any exception raised while posting the error is only logged.
                    Timber.e(exception, "Cannot use looper")
                }
            }
        } else {
            // Non-OK results, such as a cancelled picker, arrive here with the full
            // ActivityResult.
            handleFailedSignIn(context, result)
        }
    }
    // The callback runs before createSignInOptions returns, so the client exists by the time the
    // screen is drawn.
    createSignInOptions {
        mGoogleSignInClient = GoogleSignIn.getClient(context, it)
    }
    // Reloads the user each time the lifecycle reports ON_RESUME, so changes made on other screens
    // show up on return.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                viewModel.loadUser(true)
            }
            else -> {}
        }
    }
    // Also runs on every composition of ProfileContent, so each recomposition caused by user,
    // abbreviation or show changing requests another load with the same argument.
    viewModel.loadUser(true)
    // Reading these delegated states inside composition subscribes to them. Both stay null until
    // the LiveData emits, which is why the rows below use ?. and ?: "".
    val user by viewModel.getUser().observeAsState()
    val abbreviation by viewModel.countryAbbreviation.observeAsState()
    // While shown, the first callback inverts show, which hides the overlay. The second starts
    // logout through AccountManager with a LogoutCallback holding the context.
    if (show.value) {
        SettingsScreen(
            true,
            {
                show.value = !show.value
            },
            {
                accountManager.logOut(LogoutCallback(context))
            }
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ProfileBackground)
            .verticalScroll(rememberScrollState())
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // Header image with a fixed 152dp height, cropped to fill the width and pinned to the
            // top of the Box.
            Image(
                painter = painterResource(id = 2131231378),
                contentDescription = "Background",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(152.dp)
                    .align(Alignment.TopCenter),
                contentScale = ContentScale.Crop
            )
            // The avatar box is 62dp of top padding plus 124dp, so the Box is 186dp tall. Bottom
            // alignment places the circle from 62dp to 186dp, overlapping the 152dp header by
            // 90dp. The placeholder is shown until the image loads.
            AsyncImage(
                model = user?.avatarUrl,
                contentDescription = "User avatar",
                modifier = Modifier
                    .padding(top = 62.dp)
                    .size(124.dp)
                    .align(Alignment.BottomCenter)
                    .clip(CircleShape),
                placeholder = painterResource(id = 2131231235),
                contentScale = ContentScale.Crop
            )
        }
        // Holds every text row and the two buttons, inset 20dp on each side.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp, vertical = 0.dp)
        ) {
            ProfileRow(stringResource(id = R.string.information))
            // With weights 0.65 and 1, the label takes 0.65/1.65, about 39% of the row width, and
            // the value about 61%. The same split is used in every row below.
            Row(modifier = Modifier.padding(bottom = 20.dp).fillMaxWidth()) {
                ProfileLabel(stringResource(id = R.string.username), Modifier.weight(0.65f))
                ProfileValue(user?.username ?: "", Modifier.weight(1f))
            }
            Row(modifier = Modifier.padding(bottom = 20.dp).fillMaxWidth()) {
                ProfileLabel(stringResource(id = R.string.email), Modifier.weight(0.65f))
                ProfileValue(user?.email ?: "", Modifier.weight(1f))
            }
            Row(modifier = Modifier.padding(bottom = 20.dp).fillMaxWidth()) {
                ProfileLabel(stringResource(id = R.string.facebook_account), Modifier.weight(0.65f))
                // Text, colors and shape all test isConnectedToFacebook != true, so a null user or
                // a null flag shows the link state. Here the 20dp start padding comes before
                // clickable, so that gap is not tappable, unlike in the Google row. The clip comes
                // after the background, so the background's own shape argument does the rounding.
                Text(
                    text = if (user?.isConnectedToFacebook != true) stringResource(id = R.string.link_account) else stringResource(
                        id = R.string.account_connected
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 20.dp)
                        .clickable {
                            // Facebook login needs an Activity. If none is found from the context,
                            // the tap does nothing.
                            var activity = context.findActivity()
                            if (activity != null) {
                                // An account already linked ignores taps.
                                if (user?.isConnectedToFacebook != true) {
                                    // Requests the email and public_profile permissions, with
                                    // results routed through the shared callbackManager.
                                    LoginManager.getInstance()
                                        .logIn(activity, callbackManager, listOf("email", "public_profile"))
                                    // Registers the link callback on the same manager after logIn.
                                    // The callback gets the activity, the ViewModel for updating
                                    // the user, and analytics.
                                    LoginManager.getInstance()
                                        .registerCallback(
                                            callbackManager,
                                            FacebookLinkCallback(activity, viewModel, accountAnalytics)
                                        )
                                }
                            }
                        }
                        .background(
                            if (user?.isConnectedToFacebook != true) LinkButtonBackground else ConnectedButtonBackground,
                            if (user?.isConnectedToFacebook != true) RoundedCornerShape(0.dp) else RoundedCornerShape(5.dp)
                        )
                        .padding(4.dp)
                        .clip(if (user?.isConnectedToFacebook != true) RoundedCornerShape(0.dp) else RoundedCornerShape(5.dp)),
                    fontFamily = AppFontFamily,
                    color = if (user?.isConnectedToFacebook != true) LinkButtonText else ButtonText,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Start
                )
            }
            Row(modifier = Modifier.padding(bottom = 20.dp).fillMaxWidth()) {
                ProfileLabel(stringResource(id = R.string.google_account), Modifier.weight(0.65f))
                // Uses the same link/connected switch as the Facebook row, but clickable precedes
                // the 20dp start padding, so the whole weighted cell, including the gap, responds
                // to taps.
                Text(
                    text = if (user?.isConnectedToGoogle != true) stringResource(id = R.string.link_account) else stringResource(
                        id = R.string.account_connected
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            // Only an unlinked account launches sign-in. The result comes back
                            // through the launcher defined above.
                            if (user?.isConnectedToGoogle != true) {
                                launcher.launch(mGoogleSignInClient.signInIntent)
                            }
                        }
                        .padding(start = 20.dp)
                        .background(
                            if (user?.isConnectedToGoogle != true) LinkButtonBackground else ConnectedButtonBackground,
                            if (user?.isConnectedToGoogle != true) RoundedCornerShape(0.dp) else RoundedCornerShape(5.dp)
                        )
                        .padding(4.dp)
                        .clip(if (user?.isConnectedToGoogle != true) RoundedCornerShape(0.dp) else RoundedCornerShape(5.dp)),
                    fontFamily = AppFontFamily,
                    color = if (user?.isConnectedToGoogle != true) LinkButtonText else ButtonText,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Start
                )
            }
            // Section header for the address rows that follow.
            ProfileRow(stringResource(id = R.string.shipping_information))
            Row(modifier = Modifier.padding(bottom = 20.dp).fillMaxWidth()) {
                ProfileLabel(stringResource(id = R.string.country), Modifier.weight(0.65f))
                // The country comes from the separate countryAbbreviation LiveData, not from
                // user.address.
                ProfileValue(abbreviation ?: "", Modifier.weight(1f))
            }
            Row(modifier = Modifier.padding(bottom = 20.dp).fillMaxWidth()) {
                ProfileLabel(stringResource(id = R.string.state), Modifier.weight(0.65f))
                // Either a missing address or a missing field shows an empty string.
                ProfileValue(user?.address?.state ?: "", Modifier.weight(1f))
            }
            Row(modifier = Modifier.padding(bottom = 20.dp).fillMaxWidth()) {
                ProfileLabel(stringResource(id = R.string.city), Modifier.weight(0.65f))
                ProfileValue(user?.address?.city ?: "", Modifier.weight(1f))
            }
            Row(modifier = Modifier.padding(bottom = 20.dp).fillMaxWidth()) {
                ProfileLabel(stringResource(id = R.string.address), Modifier.weight(0.65f))
                ProfileValue(user?.address?.streetAddress ?: "", Modifier.weight(1f))
            }
            Row(modifier = Modifier.padding(bottom = 20.dp).fillMaxWidth()) {
                ProfileLabel(stringResource(id = R.string.postal_code), Modifier.weight(0.65f))
                ProfileValue(user?.address?.zip ?: "", Modifier.weight(1f))
            }
            Row(modifier = Modifier.padding(bottom = 20.dp).fillMaxWidth()) {
                ProfileLabel(stringResource(id = R.string.phone), Modifier.weight(0.65f))
                ProfileValue(user?.address?.phoneNumber ?: "", Modifier.weight(1f))
            }
            // SpaceBetween pushes the Support and Settings buttons to opposite ends, 28dp clear of
            // the rows above and of the bottom edge.
            Row(
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 28.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The outer 12dp padding sits outside the gradient and the touch area. The clip
                // comes before clickable, so the ripple is cut to the 41dp rounded shape. The
                // inner 20dp by 15dp padding is part of the button.
                Row(
                    modifier = Modifier
                        .alpha(1f)
                        .padding(horizontal = 12.dp, vertical = 0.dp)
                        .wrapContentSize()
                        .background(
                            Brush.horizontalGradient(listOf(SupportGradientStart, SupportGradientEnd)),
                            RoundedCornerShape(41.dp)
                        )
                        .clip(RoundedCornerShape(41.dp))
                        .clickable { SupportScreenActivity.start(context, HelpOption.Faq) }
                        .padding(horizontal = 20.dp, vertical = 15.dp)
                ) {
                    // Fixed 20dp icon with 12dp of space before the label.
                    Image(
                        painter = painterResource(id = R.drawable.ic_support),
                        contentDescription = "Support",
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .size(20.dp)
                    )
                    Text(
                        text = stringResource(id = R.string.support),
                        fontFamily = AppFontFamily,
                        fontWeight = FontWeight.Bold,
                        color = ButtonText,
                        fontSize = 12.sp,
                        modifier = Modifier.wrapContentSize(),
                        textAlign = TextAlign.Center
                    )
                }
                // Styled like the Support button, but a tap only sets show, which composes the
                // SettingsScreen overlay at the top of ProfileContent.
                Row(
                    modifier = Modifier
                        .alpha(1f)
                        .padding(horizontal = 12.dp, vertical = 0.dp)
                        .wrapContentSize()
                        .background(
                            Brush.horizontalGradient(listOf(SettingsGradientStart, SettingsGradientEnd)),
                            RoundedCornerShape(41.dp)
                        )
                        .clip(RoundedCornerShape(41.dp))
                        .clickable { show.value = true }
                        .padding(horizontal = 20.dp, vertical = 15.dp)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_settings),
                        contentDescription = "Settings",
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .size(20.dp)
                    )
                    Text(
                        text = stringResource(id = R.string.settings),
                        fontFamily = AppFontFamily,
                        fontWeight = FontWeight.Bold,
                        color = ButtonText,
                        fontSize = 12.sp,
                        modifier = Modifier.wrapContentSize(),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

// Builds Google sign-in options requesting an ID token, a server auth code, the birthday scope, email and profile.
fun createSignInOptions(function: (GoogleSignInOptions) -> Unit) {
    // One client ID is passed to both the ID token request and the server auth code request.
    // Google Sign-In expects this to be the OAuth client ID of the server that will verify them.
    var serverClientId: String = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
    // The builder starts from the default sign-in options and extends them with the requests
    // below.
    var googleSignInOptions: GoogleSignInOptions =
        GoogleSignInOptions.DEFAULT_SIGN_IN
    val builder = GoogleSignInOptions.Builder(
        googleSignInOptions
    )
    // Makes an ID token available on the returned account, which the launcher passes to
    // GoogleAuth.signIn.
    builder.requestIdToken(serverClientId)
    // Adds a one-time server auth code to the sign-in result, issued for the same client ID.
    builder.requestServerAuthCode(serverClientId)
    // Adds the read-only birthday scope to the consent requested at sign-in.
    builder.requestScopes(Scope("https://www.googleapis.com/auth/user.birthday.read"))
    // Adds the user's email address to the sign-in result.
    builder.requestEmail()
    // Adds basic profile data to the sign-in result.
    builder.requestProfile()
    // Hands the built options to the caller synchronously instead of returning them.
    // ProfileContent relies on this to initialize its client before use.
    function(builder.build())
}
