/*
 * Drives the live chat screens under Robolectric against a shared local test server, whose chat
 * side is reached through the chat property. A chat test first fetches a token over HTTP and
 * stores it. It then builds LiveChatActivity and waits until the server reports a connected socket
 * and an open chat for that phone. After that the server plays the agent, sending messages or
 * closing the chat, and the survey tests read the submitted answers back from the server by chat
 * id. Each test uses its own phone value, so a chat left open by one test cannot satisfy another
 * test's waits.
 */
package com.galtevik.pharmacy.chat

import android.app.Dialog
import android.view.KeyEvent
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.BuildConfig
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.StartTest
import com.galtevik.pharmacy.TestServer
import com.galtevik.pharmacy.base.BaseApplication
import com.galtevik.pharmacy.common.custom_view.InputView
import com.galtevik.pharmacy.presenter.MainActivity
import com.galtevik.pharmacy.presenter.chat.LiveChatActivity
import com.galtevik.pharmacy.presenter.zoom.ImageZoomActivity
import com.galtevik.pharmacy.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Starting a live chat, chatting over the socket, closing it, and the survey. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    /**
     * The class-level hook only reads TestServer.server, so whatever that property's
     * initialisation does happens once, before any test here runs.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.server
        }
    }

    /**
     * These are getters rather than stored values, so each use reads the application Robolectric
     * created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private val chat get() = TestServer.server.chat

    /** A chat token from the chat API for this phone, stored as the start of a chat stores it. */
    private fun chatToken(phone: String) {
        // An empty body is enough for the POST; the phone, name and guest flag travel as query
        // parameters.
        val req = Request.Builder().post(ByteArray(0).toRequestBody())
            .url("${BuildConfig.CHAT_URL}auth/token?phone=$phone&name=Tester&isGuest=true").build()
        // use closes the response once the body is read; a reply without a body fails here with a
        // NullPointerException rather than later in parsing.
        val body = OkHttpClient().newCall(req).execute().use { it.body!!.string() }
        // Only the accessToken field of the JSON reply is kept, written to the same local store
        // the app reads.
        app.localStore.setChatAccessToken(JsonParser.parseString(body).asJsonObject["accessToken"].asString)
    }

    /** Opens the chat screen and waits until its socket is connected. */
    private fun openChat(phone: String): LiveChatActivity {
        // The token is stored before the activity is built because setup() runs the activity's
        // lifecycle straight away.
        chatToken(phone)
        val a = Robolectric.buildActivity(LiveChatActivity::class.java).setup().get()
        // Both conditions are awaited: the socket can be connected before the server has opened a
        // chat for the phone, and later steps need that chat id.
        waitUntil { chat.connected(phone) && chat.openChatId(phone) != null }
        return a
    }

    /**
     * These helpers find the fragment currently shown by the nav host inside LiveChatActivity; the
     * message list and the survey both live there, so every lookup is made afresh.
     */
    private fun LiveChatActivity.host() = supportFragmentManager.findFragmentById(R.id.fragment_host) as NavHostFragment
    private fun LiveChatActivity.screen(): Fragment = host().childFragmentManager.primaryNavigationFragment!!
    private fun LiveChatActivity.rows() = screen().requireView().findViewById<RecyclerView>(R.id.rec_message)
    /**
     * True as soon as navigation reaches the survey destination, which can be before that
     * fragment's view exists; callers that need the view wait for it too.
     */
    private fun LiveChatActivity.onSurvey() = host().navController.currentDestination?.id == R.id.surveyFragment
    /**
     * Throws if the position has no laid-out holder yet, so callers wait for the holder first.
     */
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    /** Opens the More tab as a guest and taps live chat, which asks for a name and phone. */
    private fun startChatDialog(): Pair<MainActivity, Dialog> {
        // The intent from StartTest.runSplash() is the one MainActivity starts with.
        val main = Robolectric.buildActivity(MainActivity::class.java, StartTest.runSplash()).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more_dest
        waitUntil { main.findViewById<TextView?>(R.id.chat_btn) != null }
        main.findViewById<TextView>(R.id.chat_btn).performClick()
        // The start dialog is taken from ShadowDialog's latest dialog once it holds the name
        // field.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<InputView>(R.id.name_input) != null }
        return main to ShadowDialog.getLatestDialog()
    }

    private fun Dialog.type(id: Int, text: String) = findViewById<InputView>(id).getInputFiled().setText(text)

    @Test
    fun moreStartsALiveChatWithNameAndPhone() {
        val (main, dialog) = startChatDialog()
        dialog.type(R.id.name_input, "Mona")
        dialog.type(R.id.phone_input, "1001234567")
        dialog.findViewById<Button>(R.id.submit_btn).performClick()
        // The intent is captured inside the wait, because each read of nextStartedActivity takes
        // the entry off the shadow's queue.
        var next: String? = null
        waitUntil { next = shadowOf(main).nextStartedActivity?.component?.className; next != null }
        assertEquals(LiveChatActivity::class.java.name, next)
        assertTrue(app.localStore.getChatAccessToken()!!.isNotBlank())
    }

    @Test
    fun startDialogChecksTheNameThenThePhone() {
        // An empty form is expected to flag the name first; the phone check is reached once a name
        // is filled, and a three-digit phone fails it while the dialog stays open.
        val (_, dialog) = startChatDialog()
        val submit = dialog.findViewById<Button>(R.id.submit_btn)
        submit.performClick()
        assertEquals(app.getString(R.string.name_error), dialog.findViewById<InputView>(R.id.name_input).getErrorView().text.toString())
        dialog.type(R.id.name_input, "Mona")
        dialog.type(R.id.phone_input, "123")
        submit.performClick()
        assertEquals(app.getString(R.string.phone_not_valid), dialog.findViewById<InputView>(R.id.phone_input).getErrorView().text.toString())
        assertTrue(dialog.isShowing)
    }

    @Test
    fun chatSendsAndReceivesOverTheSocketAndClosesToTheSurvey() {
        val a = openChat("20,1001110001")
        val screen = a.screen().requireView()
        screen.findViewById<EditText>(R.id.et_message).setText("Do you have vitamin D?")
        screen.findViewById<android.view.View>(R.id.btn_send).performClick()
        // The sent text appears as row 0 once it has gone out.
        waitUntil { a.rows().adapter!!.itemCount == 1 }
        // The server sends an image message as the agent, pointing at a file served on the test
        // server's own port.
        chat.agentSends(chat.openChatId("20,1001110001")!!, "image", "http://127.0.0.1:${TestServer.server.port()}/files/vitd.png")
        // Waits for both the count and a holder at position 1, since row(1) needs a laid-out
        // holder.
        waitUntil { a.rows().adapter!!.itemCount == 2 && a.rows().findViewHolderForAdapterPosition(1) != null }
        assertEquals("Do you have vitamin D?", a.rows().row(0).findViewById<TextView>(R.id.tv_message).text.toString())
        a.rows().row(1).performClick()
        val zoom = shadowOf(a).nextStartedActivity
        assertEquals(ImageZoomActivity::class.java.name, zoom.component?.className)

        // Closing from the menu asks for confirmation, and the dialog's retry button confirms;
        // after that the server has no open chat for the phone.
        shadowOf(a).clickMenuItem(R.id.btn_close)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_error_retry).performClick()
        waitUntil { a.onSurvey() }
        assertNull(chat.openChatId("20,1001110001"))
    }

    @Test
    fun agentClosingTheChatOpensTheSurveyAndItsAnswersAreSent() {
        val a = openChat("20,1001110002")
        val id = chat.openChatId("20,1001110002")!!
        // A close sent from the agent's side is enough to move the screen to the survey.
        chat.agentCloses(id)
        // Waits for a holder at position 2 so all three question rows exist before they are
        // answered.
        waitUntil { a.onSurvey() && a.screen().view?.findViewById<RecyclerView>(R.id.rec_question)?.findViewHolderForAdapterPosition(2) != null }
        val q = a.screen().requireView().findViewById<RecyclerView>(R.id.rec_question)
        q.row(0).findViewById<EditText>(R.id.answer).setText("Faster replies")
        q.row(1).findViewById<RadioButton>(R.id.ntb_true).performClick()
        // Eight presses at one half-star each give 4.0, the answer expected below for q3 next to
        // the text for q1 and "true" from the radio for q2.
        val stars = q.row(2).findViewById<RatingBar>(R.id.answer)
        // Each key press moves the bar by one half-star step.
        repeat(8) { stars.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        a.screen().requireView().findViewById<Button>(R.id.btn_submit).performClick()
        // The survey is read only after the activity finishes; its toString must match the JSON
        // exactly, including order.
        waitUntil { a.isFinishing }
        assertEquals("""[{"answer":"Faster replies","questionId":"q1"},{"answer":"true","questionId":"q2"},{"answer":"4.0","questionId":"q3"}]""",
            chat.surveyOf(id).toString())
    }

    @Test
    fun surveyWithUnansweredQuestionsIsNotSent() {
        val a = openChat("20,1001110003")
        val id = chat.openChatId("20,1001110003")!!
        chat.agentCloses(id)
        waitUntil { a.onSurvey() && a.screen().view != null }
        // Submitting with nothing answered shows a toast, keeps the activity open and sends
        // nothing, so the server holds no survey for the chat.
        a.screen().requireView().findViewById<Button>(R.id.btn_submit).performClick()
        assertEquals(app.getString(R.string.please_answer_questions), ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        assertNull(chat.surveyOf(id))
    }

    @Test
    fun reopeningAChatWithMessagesOffersToResumeIt() {
        val first = openChat("20,1001110004")
        // The agent's message gives the chat a history while the first activity stays open.
        chat.agentSends(chat.openChatId("20,1001110004")!!, "text", "Your order is on its way")
        waitUntil { first.rows().adapter!!.itemCount == 1 }
        // A second LiveChatActivity with the same stored token finds the chat that has messages
        // and asks in a dialog whether to resume it; retry is the resume action, after which the
        // earlier message is listed.
        val a = Robolectric.buildActivity(LiveChatActivity::class.java).setup().get()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.btn_error_retry) != null && ShadowDialog.getLatestDialog().isShowing }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_error_retry).performClick()
        waitUntil { a.rows().findViewHolderForAdapterPosition(0) != null }
        assertEquals("Your order is on its way", a.rows().row(0).findViewById<TextView>(R.id.tv_message).text.toString())
    }
}
