/*
 * Runs a live chat screen. On creation it sets up the message list, subscribes to three view-model
 * streams, requests the previous chat and starts socket listeners for messages, connection state
 * and chat closing. Each incoming message is appended and the list scrolls to the end. A non-empty
 * previous chat opens a popup that either restores those messages or closes the chat. Closing,
 * from the menu or that popup, runs through the view model, and its result opens a survey,
 * finishes the activity or shows an error popup.
 */
package com.galtevik.pharmacy.presenter.chat.messanger

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.zoomImage
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.data.remote.response_models.LastMessagesResponse
import com.galtevik.pharmacy.data.remote.response_models.SurveyResponse
import com.galtevik.pharmacy.databinding.DialogPopupErrorBinding
import com.galtevik.pharmacy.databinding.FragmentMessengerBinding
import com.galtevik.pharmacy.domain.model.Message
import com.galtevik.pharmacy.domain.model.MessageType
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.chat.messanger.list.MessageAdapter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class MessengerFragment : Hilt_MessengerFragment<FragmentMessengerBinding, MessengerViewModel>(), View.OnClickListener, OnItemClicked {

    private val messageAdapter by lazy {
        MessageAdapter()
    }

    /**
     * Handles only the btn_close item, which opens a confirmation dialog. Returning false for any
     * other item lets the host or other providers handle it.
     */
    private val menuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.live_chat_menu, menu)
            }

            override fun onPrepareMenu(menu: Menu) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.btn_close -> {
                        showCloseChatDialog()
                        true
                    }

                    else -> false
                }
            }
        }
    }

    override fun getViewBinding() = FragmentMessengerBinding.inflate(layoutInflater)

    override fun initViewModel() = viewModels<MessengerViewModel>()

    override fun doOnBackPress() {

    }

    override fun onCreateInit() {
        activity?.setTitle(R.string.live_chat)
        binding.recMessage.adapter = messageAdapter
        messageAdapter.setListener(this)
        observe(initViewModel.getLastChatObserver(), ::lastMessagesObserver)
        observe(initViewModel.getMessagesObserver(), ::messageObserver)
        observe(initViewModel.getCloseChatLive(), ::closeChatObserver)

        initViewModel.getLastChat()
        initViewModel.listenToSocketMessage()
        initViewModel.listenToSocketConnection()
        initViewModel.listenToCloseChat()
        setUpMenu()
    }

    /**
     * The provider is bound to viewLifecycleOwner at RESUMED, so the menu appears only while the
     * view is resumed and is removed when the view is destroyed, without manual cleanup.
     */
    private fun setUpMenu() {
        (activity as? MenuHost)?.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun showCloseChatDialog() {
        // Confirming calls closeChat, and its outcome comes back through closeChatObserver rather
        // than to this dialog. Cancelling does nothing.
        DialogUtils.showGenericActionPopup(
            requireActivity(),
            getString(R.string.close_live_chat),
            retryListener = {
                initViewModel.closeChat()
            },
            cancelListener = {},
            title = getString(R.string.close_chat_title),
            message = getString(R.string.close_chat_message),
            isCancelable = true,
            icon = R.drawable.ic_send
        )
    }

    private fun messageObserver(message: Message) {
        messageAdapter.addData(message)
        scrollToLastMessage()
    }

    /**
     * A successful close with a non-empty survey question goes to the survey screen with the whole
     * response. A success without a question finishes the activity. A 404 error also finishes the
     * activity, while any other error shows a popup.
     */
    private fun closeChatObserver(resource: Resource<SurveyResponse>) {
        if (resource is Resource.Loading) {
            loading(true)
        } else if (resource is Resource.Success) {
            loading(false)
            // The !! depends on the check just before it: a non-empty question can exist only when
            // data is non-null.
            if (resource.data?.question.isNullOrEmpty().not()) navigateSafe(MessengerFragmentDirections.actionMessangerFragmentToSurveyFragment(resource.data!!))
            else activity?.finish()
        } else if (resource is Resource.Error) {
            loading(false)
            Timber.e(resource.exception)
            if (resource.exception?.errorCode == 404) activity?.finish()
            else DialogUtils.showGenericErrorPopup(requireActivity(), layout = DialogPopupErrorBinding.inflate(layoutInflater), {}, {}, exception = resource.exception)
        }
    }

    /**
     * Only a success with at least one message shows the resume popup. An empty or null list shows
     * nothing and leaves the chat open. An error only hides the loading state.
     */
    private fun lastMessagesObserver(resource: Resource<LastMessagesResponse>) {
        if (resource is Resource.Loading) {
            loading(true)
        } else if (resource is Resource.Success) {
            loading(false)
            if (resource.data?.messages.isNullOrEmpty().not()) {
                DialogUtils.showChatGenericActionPopup(
                    requireActivity(),
                    DialogPopupErrorBinding.inflate(layoutInflater),
                    getString(R.string.complete_last_chat),
                    {
                        // Confirming replaces the adapter's contents with the earlier messages
                        // rather than appending them, then scrolls to the newest one.
                        messageAdapter.swipeData(resource.data?.messages ?: arrayListOf())
                        scrollToLastMessage()
                    },
                    cancelListener = {
                        initViewModel.closeChat()
                    },
                    title = getString(R.string.resume_chat_title),
                    message = getString(R.string.resume_chat_message),
                    icon = R.drawable.ic_send
                )
            }
        } else if (resource is Resource.Error) {
            loading(false)
        }
    }

    override fun setListener() {
        binding.btnSend.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnSend.id -> {
                val etMessage = binding.etMessage
                // Blank or whitespace-only input is not sent, but the field is cleared after every
                // tap either way.
                if (etMessage.text.isNullOrBlank().not()) {
                    initViewModel.sendTextMessage(etMessage.text.toString())
                }
                etMessage.text.clear()
            }
        }
    }

    private fun scrollToLastMessage() {
        // Without this guard, an empty adapter would give position -1 (0 - 1) to
        // smoothScrollToPosition.
        if (messageAdapter.itemCount > 0)
            binding.recMessage.smoothScrollToPosition(messageAdapter.itemCount - 1)
    }

    /**
     * Only Message items of type ImageMessage react to a tap: their body is passed to zoomImage,
     * and a null body is ignored. All other items and types do nothing.
     */
    override fun <T> onClick(item: T) {
        if (item is Message) {
            when (item.type) {
                MessageType.ImageMessage -> {
                    item.body?.let { image ->
                        activity?.zoomImage(image)
                    }
                }

                else -> {}
            }
        }
    }
}
