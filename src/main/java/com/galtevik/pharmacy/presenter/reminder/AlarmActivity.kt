/*
 * Shows a reminder's title and note while playing a looping sound. onCreate inflates the layout,
 * gets the view model and wires the close button. Each onResume reads the reminder id from the
 * intent, loads the reminder on the IO dispatcher and fills in the text. It then rebuilds the
 * shared player and starts preparing it asynchronously. The two player callbacks start playback,
 * and onDestroy releases the player and switches the speakerphone back off.
 */
package com.galtevik.pharmacy.presenter.reminder

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galtevik.pharmacy.common.extention.goTo
import com.galtevik.pharmacy.databinding.ActivityAlarmBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AlarmActivity : Hilt_AlarmActivity(), MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    /**
     * Synchronization is skipped because the binding is only touched from onCreate and from
     * coroutines on the lifecycle scope.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAlarmBinding.inflate(layoutInflater)
    }

    private val audioManager by lazy {
        getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * Created on the first onResume and reused on later resumes, so every resume must reset it
     * first.
     */
    private val player by lazy {
        MediaPlayer()
    }

    lateinit var viewModel: AlarmViewModel

    companion object {
        /**
         * Intent extra key for the reminder id; if the extra is absent, onResume looks up id 0.
         */
        const val TASK = "REMINDER_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[AlarmViewModel::class.java]

        binding.closeBtn.setOnClickListener {
            // When other activities sit below this one, finishing returns to them; as the task
            // root nothing would remain, so ReminderActivity is opened instead.
            if (!isTaskRoot) {
                finish()
            } else {
                finish()
                goTo(ReminderActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val id = intent.getIntExtra(TASK, 0)
        lifecycleScope.launch {
            // The lookup runs off the main thread, and the text is set after withContext returns
            // on the lifecycle scope's main dispatcher.
            val task = withContext(Dispatchers.IO){
                viewModel.getReminder(id)
            }
            binding.title.text = task.reminder.title
            binding.note.text = task.reminder.note
        }

        player.apply {
            // A resume after a pause finds the player already prepared, so it goes back to idle
            // before its data source is set again.
            reset()
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            setOnPreparedListener(this@AlarmActivity)
            setOnCompletionListener(this@AlarmActivity)
            setDataSource("https://www.soundhelix.com/examples/mp3/SoundHelix-Song-1.mp3")
            prepareAsync()
        }.also {
            audioManager.apply {
                mode = AudioManager.MODE_NORMAL
                // Speakerphone is forced on so the alarm plays through the loudspeaker; onDestroy
                // turns it off again.
                isSpeakerphoneOn = true
            }
        }
    }

    override fun onDestroy() {
        // The lazy player is never recreated, so nothing may use it after this release.
        player.release()
        audioManager.apply {
            mode = AudioManager.MODE_NORMAL
            isSpeakerphoneOn = false
        }
        super.onDestroy()
    }

    override fun onPrepared(mp: MediaPlayer?) {
        // prepareAsync returns before the data is ready, so playback can only begin here.
        mp?.start()
    }

    // Restart playback so the alarm sound keeps repeating
    override fun onCompletion(mp: MediaPlayer?) {
        mp?.start()
    }
}
