package com.galtevik.pharmacy.ticket

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.TestServer
import com.galtevik.pharmacy.api
import com.galtevik.pharmacy.base.BaseApplication
import com.galtevik.pharmacy.common.custom_view.InputView
import com.galtevik.pharmacy.presenter.MainActivity
import com.galtevik.pharmacy.presenter.ticket.CreateTicketFragment
import com.galtevik.pharmacy.presenter.ticket.TicketActivity
import com.galtevik.pharmacy.presenter.ticket.TicketDetailsFragment
import com.galtevik.pharmacy.waitUntil
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The signed-in customer's support tickets, a ticket's details, and opening a ticket. */
@RunWith(RobolectricTestRunner::class)
class TicketTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.server
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    /** Signs the seeded customer in, as the app's login stores it. */
    @Before
    fun signIn() {
        val state = TestServer.server.state
        val customer = state.users[1]!!
        app.localStore.setAccessToken(synchronized(state) { state.openSession(customer).accessToken() })
        app.localStore.setUser(stubs.server.Json.GSON.toJson(customer))
        app.localStore.setUserAccessMode(true)
    }

    /** TicketActivity as the More tab's tickets entry opens it, with its list loaded. */
    private fun openTickets(): TicketActivity {
        val a = Robolectric.buildActivity(TicketActivity::class.java).setup().get()
        waitUntil { a.list().adapter!!.itemCount > 0 && a.list().findViewHolderForAdapterPosition(0) != null }
        return a
    }

    private fun TicketActivity.fragments() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments
    private fun TicketActivity.list() = fragments()[0].requireView().findViewById<RecyclerView>(R.id.tickets_rec)
    private fun TicketActivity.row(i: Int) = list().findViewHolderForAdapterPosition(i)!!.itemView
    private fun TicketActivity.newTicket(): View {
        fragments()[0].requireView().findViewById<View>(R.id.new_ticket_btn).performClick()
        var sheet: Fragment? = null
        waitUntil { sheet = fragments().lastOrNull { it is CreateTicketFragment }; sheet?.view?.findViewById<Spinner>(R.id.types)?.selectedItem != null }
        return sheet!!.requireView()
    }
    private fun View.type(id: Int, text: String) = findViewById<InputView>(id).getInputFiled().setText(text)
    private fun View.error(id: Int) = findViewById<InputView>(id).getErrorView().text.toString()

    @Test
    fun listShowsTheCustomersTicketsAndOpensOne() {
        val a = openTickets()
        val row = a.row(a.list().adapter!!.itemCount - 1)
        assertEquals("Late delivery", row.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Order problem", row.findViewById<TextView>(R.id.type).text.toString())
        row.performClick()
        var details: Fragment? = null
        waitUntil { details = a.fragments().lastOrNull { it is TicketDetailsFragment }; details?.view != null }
        assertEquals("Sorry for the delay, we refunded the shipping fee.",
            details!!.requireView().findViewById<TextView>(R.id.replay).text.toString())
    }

    @Test
    fun newTicketIsSavedAndShownInTheList() {
        val a = openTickets()
        val sheet = a.newTicket()
        sheet.findViewById<Spinner>(R.id.types).setSelection(1)
        sheet.type(R.id.title_in, "Suggest a night branch")
        sheet.type(R.id.phone, "01000000000")
        sheet.findViewById<EditText>(R.id.comment).setText("Please open one branch all night.")
        sheet.findViewById<Button>(R.id.submit_btn).performClick()
        waitUntil { a.row(0).findViewById<TextView>(R.id.title).text.toString() == "Suggest a night branch" }
        assertEquals("Suggestion", a.row(0).findViewById<TextView>(R.id.type).text.toString())
        assertEquals("Open", a.row(0).findViewById<TextView>(R.id.status).text.toString())
    }

    @Test
    fun emptyTitleBadPhoneAndEmptyCommentShowTheirErrors() {
        val sheet = openTickets().newTicket()
        val submit = sheet.findViewById<Button>(R.id.submit_btn)
        submit.performClick()
        assertEquals(app.getString(R.string.required), sheet.error(R.id.title_in))
        sheet.type(R.id.title_in, "Question")
        submit.performClick()
        assertEquals(app.getString(R.string.phone_not_valid), sheet.error(R.id.phone))
        sheet.type(R.id.phone, "01000000000")
        submit.performClick()
        assertEquals("", sheet.error(R.id.phone))
        assertEquals(app.getString(R.string.comment_error), sheet.findViewById<EditText>(R.id.comment).error.toString())
    }

    @Test
    fun ticketFromOrderDetailsIsTiedToTheOrder() {
        com.galtevik.pharmacy.StartTest.runSplash()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment_host) as NavHostFragment
        host.navController.navigate(R.id.orderDetailsFragment, bundleOf("orderId" to 500))
        waitUntil { main.findViewById<View>(R.id.ticket_btn)?.visibility == View.VISIBLE }
        main.findViewById<View>(R.id.ticket_btn).performClick()
        var sheet: Fragment? = null
        waitUntil { sheet = host.childFragmentManager.fragments.lastOrNull { it is CreateTicketFragment }; sheet?.view?.findViewById<Spinner>(R.id.types)?.selectedItem != null }
        val v = sheet!!.requireView()
        v.type(R.id.title_in, "Missing item")
        v.type(R.id.phone, "01000000000")
        v.findViewById<EditText>(R.id.comment).setText("One box was missing.")
        v.findViewById<Button>(R.id.submit_btn).performClick()
        waitUntil { sheet!!.isRemoving || !sheet!!.isAdded }
        val newest = api(app.localStore.getAccessToken(), "tickets/all").getJSONArray("data").getJSONObject(0)
        assertEquals("Missing item", newest.getString("title"))
        assertEquals(500, newest.getInt("order_id"))
    }
}
