/*
 * Drives MainActivity, under DescargaTvApplication and the BackendForApp rule, through the
 * sign-in, registration, forgot-password, registration-wall, profile and profiles screens. It
 * clicks real views and waits for the fragments and texts that follow. start() builds the
 * activity, keeps the activity and its MainScreenFragment in fields and waits for the home route.
 * One test calls start() again after finish(), so those fields can change in the middle of a test.
 * The sign-in screens sit in a nav host nested inside LoginOptionsScreenFragment, which is why
 * several lookups go through two child fragment managers. The expected texts are the app's Spanish
 * strings.
 */
package com.selrano.descarga.tv.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.mockData.MockData
import com.selrano.descarga.tv.DescargaTvApplication
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.ui.auth.EmailLoginScreenFragment
import com.selrano.descarga.tv.ui.auth.ForgotPasswordScreenFragment
import com.selrano.descarga.tv.ui.auth.LoginOptionsScreenFragment
import com.selrano.descarga.tv.ui.auth.RegistrationScreenFragment
import com.selrano.descarga.tv.ui.auth.RegistrationWallFragment
import com.selrano.descarga.tv.ui.multiple_profiles.ProfilesScreenFragment
import com.selrano.descarga.tv.ui.profile.ProfileScreenFragment
import com.selrano.descarga.tv.ui.profile.UiProfileFragment
import com.selrano.descarga.tv.ui.subscription.WelcomeScreenFragment
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The account screens through MainActivity against the stand-in backend: sign-up and the welcome,
 * the registration wall, the profile tab and the profiles screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DescargaTvApplication::class)
class AccountScreensTest {

    @get:Rule
    val backend = BackendForApp()

    /**
     * The activity, the activity and main are reassigned by start(), and activity is also
     * reassigned after recreate, so the helpers that read them always see the current instances.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var main: MainScreenFragment

    @Before
    fun start() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        main = activity.mainScreen()
        waitUntil("the first tab") { main.tabNavController.currentDestination?.route == "/" }
    }

    /**
     * A getter and not a stored value, so it follows activity when the activity is replaced.
     */
    private val rootNav: NavController
        get() = activity.navHost().navController

    private fun onTop(): Fragment? = activity.onTop()

    /**
     * The fragment currently shown in the main screen's tab area.
     */
    private fun tabScreen(): Fragment? = main.tabScreen()

    /**
     * Reads a TextView's text from the fragment's view; requireView throws if the fragment has no
     * view.
     */
    private fun Fragment.text(id: Int): String = requireView().findViewById<TextView>(id).text.toString()

    /**
     * Opens /login, clicks register and returns the first fragment of the options' inner nav host.
     * The wait must pass before the !! lookup, which otherwise would throw.
     */
    private fun registrationScreen(): RegistrationScreenFragment {
        main.switchFragmentInContainer("/login")
        waitUntil("the sign-in options") { tabScreen() is LoginOptionsScreenFragment }
        val options = tabScreen() as LoginOptionsScreenFragment
        options.requireView().findViewById<View>(R.id.login_register_button).performClick()
        waitUntil("the registration form") {
            options.childFragmentManager.findFragmentById(R.id.login_options_nav_host_fragment)
                ?.childFragmentManager?.fragments?.firstOrNull() is RegistrationScreenFragment
        }
        return options.childFragmentManager.findFragmentById(R.id.login_options_nav_host_fragment)!!
            .childFragmentManager.fragments.first() as RegistrationScreenFragment
    }

    @Test
    fun `the registration form refuses an empty email, then a new account opens the welcome`() {
        val form = registrationScreen()
        val view = form.requireView()
        // Clicking with an empty email must set the email layout's error and keep the form open.
        view.findViewById<View>(R.id.register_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Escribe tu correo electrónico", view.findViewById<TextInputLayout>(R.id.register_email_layout).error)

        view.findViewById<EditText>(R.id.register_email_edittext).setText("nuevo@example.com")
        view.findViewById<EditText>(R.id.register_password_edittext).setText("Nueva12345")
        view.findViewById<View>(R.id.register_button).performClick()
        // The header is also checked for text, because the welcome fragment can be on top before
        // its texts are filled.
        waitUntil("the welcome") { onTop() is WelcomeScreenFragment && onTop()!!.text(R.id.welcome_header).isNotEmpty() }
        assertEquals("¡Tu cuenta está lista!", onTop()!!.text(R.id.welcome_header))
        assertEquals("nuevo@example.com", onTop()!!.text(R.id.welcome_email))
        // The welcome destination belongs to the tv_nav_welcome graph of the root nav controller.
        assertEquals(R.id.tv_nav_welcome, rootNav.currentDestination?.parent?.id)
    }

    @Test
    fun `forgot password checks the email, reports the email sent and returns to the sign-in`() {
        main.switchFragmentInContainer("/login")
        waitUntil("the sign-in options") { tabScreen() is LoginOptionsScreenFragment }
        val options = tabScreen() as LoginOptionsScreenFragment
        // Looks up the inner host's first fragment again on every call, because the fragment shown
        // changes after each click.
        fun inner() = options.childFragmentManager.findFragmentById(R.id.login_options_nav_host_fragment)
            ?.childFragmentManager?.fragments?.firstOrNull()
        options.requireView().findViewById<View>(R.id.forgot_password_button).performClick()
        waitUntil("the forgot password form") { inner() is ForgotPasswordScreenFragment }
        val view = inner()!!.requireView()
        // An address with no domain is refused on the form itself, with the layout's error.
        view.findViewById<EditText>(R.id.forgot_password_email_edittext).setText("tester@")
        view.findViewById<View>(R.id.forgot_password_send_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("tester@ no es un correo electrónico válido",
            view.findViewById<TextInputLayout>(R.id.forgot_password_email_layout).error)

        view.findViewById<EditText>(R.id.forgot_password_email_edittext).setText("tester@example.com")
        view.findViewById<View>(R.id.forgot_password_send_button).performClick()
        waitUntil("the email sign-in") { inner() is EmailLoginScreenFragment }
        // After a valid email, the app reports the sent email in a toast and goes back to the
        // email sign-in.
        assertEquals("Te enviamos un correo para restablecer tu contraseña.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `five refused passwords open the wrong-credentials dialog, and the activity made again over it comes back`() {
        // Starts from activity.onTop() on each call, so it still reaches the form's host after the
        // activity has been replaced.
        fun inner() = (activity.onTop() as? MainScreenFragment)?.tabScreen()?.childFragmentManager
            ?.findFragmentById(R.id.login_options_nav_host_fragment)?.childFragmentManager?.fragments?.firstOrNull()
        main.switchFragmentInContainer("/login")
        waitUntil("the sign-in form") { inner() is EmailLoginScreenFragment }
        val form = inner()!!.requireView()
        // Each round clears the previous error first, so the wait sees this attempt's refusal; the
        // passwords are Otra0 to Otra4.
        repeat(5) {
            form.findViewById<TextInputLayout>(R.id.password_layout).error = null
            form.findViewById<EditText>(R.id.email_edittext).setText("tester@example.com")
            form.findViewById<EditText>(R.id.password_edittext).setText("Otra$it")
            form.findViewById<View>(R.id.login_button).performClick()
            waitUntil("the refusal") { form.findViewById<TextInputLayout>(R.id.password_layout).error != null }
        }
        // The dialog is found by its tag in the form's child fragment manager, and the wait
        // requires that its view exists.
        waitUntil("the dialog") { inner()?.childFragmentManager?.findFragmentByTag("WrongCredentialsDialog")?.view != null }

        // The system saves the open dialog with the screens and makes it again from its class.
        controller.recreate()
        activity = controller.get()
        activity.mainScreen()
    }

    @Test
    fun `an email already registered is told on the form`() {
        val view = registrationScreen().requireView()
        view.findViewById<EditText>(R.id.register_email_edittext).setText("tester@example.com")
        view.findViewById<EditText>(R.id.register_password_edittext).setText("Prueba1234")
        view.findViewById<View>(R.id.register_button).performClick()
        waitUntil("the form's error") { view.findViewById<TextInputLayout>(R.id.register_email_layout).error != null }
        assertEquals("Ya existe una cuenta con tester@example.com",
            view.findViewById<TextInputLayout>(R.id.register_email_layout).error)
    }

    @Test
    fun `the registration wall shows the backend's wall and its register button opens the form`() {
        // Goes straight to the wall through the tab graph.
        main.tabNavController.navigate(R.id.tv_nav_registration_wall)
        // The register button's text is filled only once the wall's content has arrived, so the
        // wait checks it.
        waitUntil("the wall") {
            (tabScreen() as? RegistrationWallFragment)?.text(R.id.registration_wall_register_button)?.isNotEmpty() == true
        }
        val wall = tabScreen()!!
        assertEquals("Crea tu cuenta gratis para seguir viendo", wall.text(R.id.registration_wall_header))
        wall.requireView().findViewById<View>(R.id.registration_wall_register_button).performClick()
        // The register button opens the sign-in options above the main screen; the nested host
        // then shows the registration form.
        waitUntil("the sign-in options on registration") { onTop() is LoginOptionsScreenFragment }
        waitUntil("the registration form") {
            onTop()!!.childFragmentManager.findFragmentById(R.id.login_options_nav_host_fragment)
                ?.childFragmentManager?.fragments?.firstOrNull() is RegistrationScreenFragment
        }
    }

    @Test
    fun `the profile tab shows the account page`() {
        // Switches to the tab by its route name; the header has text only once the account page
        // has loaded.
        main.switchFragmentInContainer("empty_perfil")
        waitUntil("the account page") {
            (tabScreen() as? ProfileScreenFragment)?.text(R.id.profile_header)?.isNotEmpty() == true
        }
        assertEquals("Cuenta", tabScreen()!!.text(R.id.profile_header))
        assertEquals(View.VISIBLE, tabScreen()!!.requireView().findViewById<View>(R.id.profile_sign_in_button).visibility)
    }

    @Test
    fun `the profile page offers sign-up and sign-in to an anonymous user and only the subscription once signed in`() {
        // Opens /auth on every call and returns the labels of the visible buttons among the three,
        // in a fixed order.
        fun authButtons(): List<String> {
            main.switchFragmentInContainer("/auth")
            waitUntil("the profile page") { (tabScreen() as? UiProfileFragment)?.text(R.id.ui_profile_header)?.isNotEmpty() == true }
            return listOf(R.id.ui_profile_sign_up_button, R.id.ui_profile_sign_in_button, R.id.ui_profile_subscribe_button)
                .map { tabScreen()!!.requireView().findViewById<TextView>(it) }.filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
        }
        assertEquals(listOf("Crear cuenta", "Iniciar sesión", "Suscríbete"), authButtons())

        // Signed in, the app starts again (BaseFragment.restartApp) and asks for the page with the user's token.
        runBlocking { assertTrue(getKoin().get<AuthenticationRepository>().login("tester@example.com", "Prueba1234").last() is Resource.Success) }
        activity.finish()
        start()
        // Once signed in, the page hides sign-up and sign-in and shows only the subscription
        // button.
        assertEquals(listOf("Suscríbete"), authButtons())
    }

    @Test
    fun `the profiles screen lists the profiles`() {
        main.switchFragmentInContainer("/profiles")
        waitUntil("the profiles screen") { tabScreen() is ProfilesScreenFragment }
        val list = tabScreen()!!.requireView().findViewById<RecyclerView>(R.id.profiles_rv)
        // The adapter is filled asynchronously, so the wait needs at least one item before the
        // count is checked.
        waitUntil("the profiles") { (list.adapter?.itemCount ?: 0) > 0 }
        assert(list.adapter!!.itemCount >= MockData.multipleProfilesList.size)
    }
}
