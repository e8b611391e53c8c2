/*
 * Runs a foreground service that tracks the next prayer time, keeps a live countdown to it in the
 * service notification, and at that time plays the prayer's azan sound in a loop and opens the
 * prayer preview screen. A broadcast receiver registered in onCreate drives the work. Minute
 * ticks, clock and time zone changes, and the database-changed action reload the current hour's
 * prayers and then recompute the next prayer through updateNextPrayerTime. The music actions mute,
 * unmute or release the player. updateNextPrayerTime picks nextPrayer from the repository and arms
 * two CountDownTimers: prayerAlarmTimer fires the alarm, and UpdateCountDownTimer clears
 * nextPrayer at the prayer time so that a fresh one is chosen. Repository calls run on
 * Dispatchers.IO inside runBlocking, so the calling thread waits for them.
 */
package com.book.android.muslim.alquaran.service

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.media.MediaPlayer
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.os.PowerManager
import android.os.SystemClock
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import base.BaseAlarmService
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.ui.component.preview_prayer_notification.PreviewPrayerNotification
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import app.prayertime.PrayNotifier
import prayer.dao.PrayerTime
import app.support.PreferenceUtils
import repository.PrayerRepository

class PrayTimeAlarmService : BaseAlarmService() {
    /**
     * Source of every prayer time read here. It is lateinit and read without a check, so it has to
     * be set before onStartCommand or any broadcast reaches the service.
     */
    lateinit var repository: PrayerRepository
    private lateinit var timeReceiver: BroadcastReceiver
    /**
     * Hour of day whose prayers are cached in currentPrayers. The minute tick reloads the cache
     * whenever the clock's hour differs from it.
     */
    private var currentHour = INITIAL_VALUE
    /**
     * Sunrise entry whose notification hour equals currentHour, or null. checkPushPreNotification
     * reads it on each minute tick.
     */
    private var notificationPrayer: PrayerTime? = null
    /**
     * Prayer that the countdown and the alarm target. A null value tells updateNextPrayerTime to
     * pick one afresh from the current clock.
     */
    private var nextPrayer: PrayerTime? = null
    /**
     * Loaded lazily the first time it is needed. Nothing in this class sets it back to null, so it
     * keeps the first value it was given.
     */
    private var firstPrayerOfDay: PrayerTime? = null
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Finishes at the prayer time and makes the service pick the next prayer. It is cancelled
     * before any new one is armed and by resetNextPrayer.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Finishes shortly before the prayer (the pre-notification minutes plus 10 seconds) to start
     * the azan or the sunrise notification.
     */
    private var prayerAlarmTimer: CountDownTimer? = null
    /**
     * Builder from onStartCommand, reused to rebuild the notification with the countdown view.
     * While it is null the countdown view is not posted.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * Created on the first alarm and reused after that. Set back to null when the stop action or
     * onDestroy releases it, so the next alarm builds a new one.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Prayers whose hour or notification hour matches currentHour. Refilled by each
     * updateNextPrayerTime... refilled by each updateCurrentPrayerTime call.
     */
    private val currentPrayers = ArrayList<PrayerTime>()
    /**
     * When true, the next updateNextPrayerTime call arms both timers and then clears the flag. It
     * starts true so that the first call arms them. The countdown's onFinish, the alarm's
     * onFinish, resetNextPrayer and the null-prayer branch set it again.
     */
    private var isStartCountDown = true

    /**
     * 24-hour hours and minutes, used to format a prayer's time for the sunrise notification.
     */
    private val timeFormat = SimpleDateFormat("HH:mm")

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Registers the receiver once for the service's lifetime. onDestroy unregisters it.
     */
    override fun onCreate() {
        super.onCreate()

        // Đăng ký BroadcastReceiver
        val filter = IntentFilter()
        // The minute tick is sent only to receivers registered at runtime, so this registration is
        // what makes the once-a-minute refresh work.
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        // The app's own actions, sent through AlarmBroadcaster.send as plain broadcasts that carry
        // only the action.
        filter.addAction(ACTION_DATA_DB_CHANGED)
        filter.addAction(ACTION_STOP_MUSIC)
        filter.addAction(ACTION_RESUME_MUSIC)
        filter.addAction(ACTION_PAUSE_MUSIC)

        timeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    // Every minute the hour cache is reloaded if the hour changed, the sunrise
                    // notification is checked, and then nextPrayer is advanced if its minute has
                    // come or passed.
                    Intent.ACTION_TIME_TICK -> {
                        AppLogger.writer.log("onReceive: ACTION_TIME_TICK MINUTE " + now().get(
                            Calendar.MINUTE
                        ))
                        // For example, if the cache was filled at 04:59, the first tick at 05:00
                        // sees hour 5 against currentHour 4 and reloads it.
                        if(now().get(Calendar.HOUR_OF_DAY) != currentHour){
                            updateCurrentPrayerTime()
                        }
                        checkPushPreNotification(this@PrayTimeAlarmService)
                        updateNextPrayerTime()
                    }
                    ACTION_PAUSE_MUSIC -> {
                        AppLogger.writer.log("pause music")
                        // Mutes rather than pauses, so the looping playback keeps its position.
                        // ACTION_RESUME_MUSIC restores full volume.
                        mediaPlayer?.setVolume(0.0f, 0.0f)
                    }
                    ACTION_STOP_MUSIC -> {
                        AppLogger.writer.log("stop music")
                        // After release the player is set to null so that no later action calls
                        // into a released player.
                        mediaPlayer?.let { player ->
                            player.stop()
                            player.release()
                            mediaPlayer = null
                        }
                    }
                    ACTION_RESUME_MUSIC -> {
                        mediaPlayer?.setVolume(1.0f, 1.0f)
                    }
                    ACTION_DATA_DB_CHANGED -> {
                        AppLogger.writer.log("onReceive: ACTION_DATA_DB_CHANGED")
                        // Stored prayer times may have changed. nextPrayer is cleared and the
                        // countdown cancelled, so that updateNextPrayerTime picks and arms from
                        // the new data after the cache reload.
                        resetNextPrayer()
                        updateCurrentPrayerTime()
                        checkPushPreNotification(this@PrayTimeAlarmService)
                        updateNextPrayerTime()
                    }
                    Intent.ACTION_TIMEZONE_CHANGED -> {
                        AppLogger.writer.log("onReceive: ACTION_TIMEZONE_CHANGED")
                        // After a zone change the cached hour and the chosen prayer are relative
                        // to the old local time, so both are rebuilt. No sunrise check runs here.
                        resetNextPrayer()
                        updateCurrentPrayerTime()
                        updateNextPrayerTime()
                    }
                    Intent.ACTION_TIME_CHANGED -> {
                        AppLogger.writer.log("onReceive: ACTION_TIME_CHANGED")
                        resetNextPrayer()
                        updateCurrentPrayerTime()
                        updateNextPrayerTime()
                    }
                }
            }
        }
        // API 33 added the export flag to registerReceiver. Older versions use the two-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(timeReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(timeReceiver, filter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver goes first, so that no late tick can re-arm the timers that are cancelled
        // below.
        unregisterReceiver(timeReceiver)
        // Nothing of the alarm outlives the service: the timers stop and the azan player goes.
        countDownTimer?.cancel()
        prayerAlarmTimer?.cancel()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Each start builds a new foreground notification and recomputes the next prayer from scratch.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notifier = PrayNotifier.createServiceNotification(this, getString(R.string.app_name))
        notificationBuilder = notifier
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            notificationBuilder?.build()?.let {
                // From Q the foreground service type is given as media playback, matching the azan
                // player. Id 1212 is also the id that updateNextPrayerTime posts the countdown
                // under, so that post replaces this notification.
                startForeground(1212, it, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            }
        } else {
            startForeground(1212, notifier.build())
        }
        // Khởi tạo hoặc cập nhật dữ liệu hiện tại
        updateCurrentPrayerTime()
        // The order matters. The hour cache is filled first, then nextPrayer is cleared and the
        // countdown cancelled, so that updateNextPrayerTime chooses from the current clock with
        // isStartCountDown set.
        resetNextPrayer()
        updateNextPrayerTime()

        // Sticky restarts call onStartCommand again with a null intent. The intent is not read
        // here, so a restart behaves like a first start.
        return START_STICKY
    }

    /**
     * Keeps nextPrayer current and arms the timers when isStartCountDown is set. A null nextPrayer
     * is chosen from the clock. When the clock sits on the prayer's minute, or past it, nextPrayer
     * moves to the prayer after it, or to the next day's prayer when it was the last one.
     * Otherwise nextPrayer stays. The arming step then computes the time left to the prayer and
     * starts the alarm timer and the countdown timer.
     */
    private fun updateNextPrayerTime() {
        val hourNow = now()

        // Cập nhật time start day nếu chưa có
        if (firstPrayerOfDay == null) {
            runBlocking(Dispatchers.IO) {
                loadFirstPrayerOnUpdate() // Load thời gian của lễ đầu tiên
            }
        }

        when {
            // A fresh choice always needs new timers, so the flag is forced on before loading.
            nextPrayer == null -> {
                AppLogger.writer.log("updateNextPrayerTime 1")
                isStartCountDown = true
                runBlocking(Dispatchers.IO) {
                    updateNextPrayerOnStart() // Hoàn thành lễ hoặc đầu lần load đầu tiên thì next lễ
                }
            }
            // The clock is on the prayer's exact minute, so the target moves past it. This branch
            // does not set isStartCountDown, so the timers are re-armed only if something else has
            // set the flag.
            hourNow.get(Calendar.HOUR_OF_DAY) == nextPrayer!!.hour && hourNow.get(Calendar.MINUTE) == nextPrayer!!.minute -> {
                AppLogger.writer.log("updateNextPrayerTime 2")
                runBlocking(Dispatchers.IO) {
                    updateNextPrayerOnSame() // Load time hiện lễ hoặc thời gian ban mai vào lễ đầu tiên của ngày hôm sau nếu đến lễ cuối cùng
                }

                AppLogger.writer.log("updateNextPrayerTime 3")
            }
            // For example, with nextPrayer at 05:10 and the clock at 05:12, the hour 5 is at least
            // 5 and the minute 12 is greater than 10, so nextPrayer moves to the prayer after
            // 05:10.
            hourNow.get(Calendar.HOUR_OF_DAY) >= nextPrayer!!.hour && hourNow.get(Calendar.MINUTE) > nextPrayer!!.minute -> {
                AppLogger.writer.log("updateNextPrayerTime 5")
                runBlocking(Dispatchers.IO) {
                    updateNextPrayerOnPassed() // Load time next prayer hoặc thời gian ban mai vào lễ đầu tiên của ngày hôm sau nếu đến lễ cuối cùng
                }
                AppLogger.writer.log("updateNextPrayerTime 6")
            }
            else -> {
                // The prayer is still ahead. nextPrayer and the timers are left as they are.
                AppLogger.writer.log("updateNextPrayerTime 4" + ": " + hourNow.get(Calendar.HOUR_OF_DAY) + " / " + hourNow.get(Calendar.MINUTE))
                AppLogger.writer.log("updateNextPrayerTime 4"+ ": nextPrayerTime: " + nextPrayer)

            }
        }
        AppLogger.writer.log("checkUpdateNotifyCountDown: 1"+ " isStartCountDown " + isStartCountDown + " , " + nextPrayer)
        // Arming happens once per selection. Clearing the flag stops the minute ticks from
        // restarting the timers.
        if (isStartCountDown) {
            nextPrayer?.let { nextPrayer ->
                AppLogger.writer.log("checkUpdateNotifyCountDown: 2" + " " + nextPrayer)
                isStartCountDown = false
                val current = System.currentTimeMillis()
                // Today's date at the prayer's hour and minute, with seconds zeroed.
                val startTime = now().apply {
                    timeInMillis = current
                    set(Calendar.HOUR_OF_DAY, nextPrayer.hour)
                    set(Calendar.MINUTE, nextPrayer.minute)
                    set(Calendar.SECOND, 0)
                }

                // Đảm bảo cập nhật time của prayer đầu tiên
                if (firstPrayerOfDay == null) {
                    runBlocking(Dispatchers.IO) {
                        firstPrayerOfDay = repository.getFirstPrayerOfDay()
                    }
                }

                // Update ngày count down
                val currentTime = now()
                AppLogger.writer.log("checkUpdateNotifyCountDown:startTime.timeInMillis HOUR_OF_DAY " + currentTime.get(Calendar.HOUR_OF_DAY))
                AppLogger.writer.log("checkUpdateNotifyCountDown:startTime.timeInMillis MINUTE " + currentTime.get(Calendar.MINUTE))
                AppLogger.writer.log("checkUpdateNotifyCountDown:startTime.timeInMillis MINUTE " + (firstPrayerOfDay?.hour ?: 0))
                AppLogger.writer.log("checkUpdateNotifyCountDown:startTime.timeInMillis MINUTE " + (firstPrayerOfDay?.minute ?: 0))

                // Negative or zero when today's occurrence is not ahead. For example, at 23:50
                // with a next-day prayer at 04:30, today's 04:30 is already past.
                var timeCount = startTime.timeInMillis - System.currentTimeMillis()

                // Move the alarm and the count down to the next day when the prayer's time today
                // has already passed
                if (timeCount <= 0) {
                    AppLogger.writer.log("checkUpdateNotifyCountDown:startTime.timeInMillis 111")
                    // Continuing the example, 04:30 tomorrow is about 4 h 40 min ahead, so both
                    // timers count to tomorrow.
                    startTime.add(Calendar.DAY_OF_MONTH, 1)
                    startTime.set(Calendar.HOUR_OF_DAY, nextPrayer.hour)
                    startTime.set(Calendar.MINUTE, nextPrayer.minute)
                    startTime.set(Calendar.SECOND, 0)
                }

                AppLogger.writer.log("checkUpdateNotifyCountDown: 44" + " startTime.timeInMillis " + startTime.timeInMillis)

                // Tính toán thời gian phát
                timeCount = startTime.timeInMillis - System.currentTimeMillis()
                val startTimePray = startTime.timeInMillis - System.currentTimeMillis()
                // Moves the alarm earlier by the prayer's pre-notification minutes. With 30
                // minutes left and timePreNotification 5, this gives 25 min, which is 1,500,000
                // ms.
                val startTimePrayMillis = startTimePray - ((nextPrayer.timePreNotification) * 60 * 1000)
                AppLogger.writer.log("timeCountStartPray $startTimePrayMillis")

                // Only one alarm is pending at a time. An older one is dropped before the new one
                // is considered.
                prayerAlarmTimer?.cancel()
                // If the pre-notification point is already past, no alarm is armed for this
                // prayer.
                if(startTimePrayMillis > 0L) {
                    AppLogger.writer.log("timeCountStartPray" + "")
                    // Fires 10 seconds ahead of the alarm time
                    prayerAlarmTimer = object : CountDownTimer(startTimePrayMillis - 10 * 1000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {}

                        // The flag is set so that the next updateNextPrayerTime re-arms. The
                        // prayer is read from the field when the timer fires, not captured when it
                        // was armed.
                        override fun onFinish() {
                            isStartCountDown = true
                            AppLogger.writer.log("checkStartAlarmPray")

                            this@PrayTimeAlarmService.nextPrayer?.let {
                                // The preference keyed by the prayer's title switches the azan on.
                                // An absent key counts as off.
                                val isAzan = PreferenceUtils.getDefaultPreferences(this@PrayTimeAlarmService).getBoolean(it.title, false)
                                if (isAzan) {
                                    // Non-sunrise prayers get the looping sound and the preview
                                    // screen. Sunrise only gets a notification with its time.
                                    if(it.title != SUNRISE) {
                                        AppLogger.writer.log("Start music")
                                        // An existing player is reset and reused. Its volume is
                                        // restored, since ACTION_PAUSE_MUSIC mutes it rather than
                                        // pausing it.
                                        if (mediaPlayer == null) {
                                            mediaPlayer = MediaPlayer()
                                        } else {
                                            mediaPlayer?.reset()
                                            mediaPlayer?.setVolume(1.0f, 1.0f)
                                        }
                                        try {
                                            // setDataSource lets the caller close the descriptor
                                            // once it returns, so use closes the asset descriptor
                                            // straight away.
                                            assets.openFd(it.sound).use { afd ->
                                                mediaPlayer?.setDataSource(
                                                    afd.fileDescriptor,
                                                    afd.startOffset,
                                                    afd.length
                                                )
                                            }
                                            mediaPlayer?.prepare()
                                            // Looping keeps the azan playing until the stop or
                                            // pause action arrives.
                                            mediaPlayer?.isLooping = true
                                            // Only a prepared player starts; a sound that can't be
                                            // opened plays nothing.
                                            mediaPlayer?.start()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        val pm =
                                            getSystemService(POWER_SERVICE) as PowerManager
                                        if (!pm.isInteractive) { // if screen is not already on, turn it on (get wake_lock)
                                            val wl = pm.newWakeLock(
                                                PowerManager.FULL_WAKE_LOCK or
                                                        PowerManager.ACQUIRE_CAUSES_WAKEUP or
                                                        PowerManager.ON_AFTER_RELEASE,
                                                "YourWakeLockTag:" + getPackageName()
                                            )
                                            wakeLock = wl
                                            wl.acquire(10 * 60 * 1000L /*10 minutes*/)
                                            if (wakeLock!!.isHeld) wakeLock!!.release()
                                        }
                                        // NEW_TASK is needed to start an activity from a service
                                        // context. CLEAR_TASK replaces whatever that task already
                                        // showed.
                                        val intent = Intent(this@PrayTimeAlarmService, PreviewPrayerNotification::class.java)
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        // The preview screen receives the prayer title, and false
                                        // for its preview key.
                                        intent.putExtra("action_time", it.title)
                                        intent.putExtra("key_preview_pray_notification", false)
                                        startActivity(intent)
                                        AppLogger.writer.log("start Pray")
                                    }
                                    else {
                                        // The prayer's time is formatted as HH:mm for the sunrise
                                        // notification.
                                        val timeStr = timeFormat.format(it.time)
                                        PrayNotifier.showPrayNotification(this@PrayTimeAlarmService, timeStr)
                                    }
                                } else {
                                    // Azan is off for this prayer, so only a log line is written.
                                    AppLogger.writer.log("prayerTime __ ${it.title}")
                                }
                            }
                            cancel()
                        }
                    }.start()
                }


                // Hủy bỏ timer đếm ngược hiện tại và khởi tạo lại
                countDownTimer?.cancel()

                AppLogger.writer.log("checkUpdateNotifyCountDown: 66"+ " timeCount " + timeCount)
                if (timeCount > 0) {
                    AppLogger.writer.log("checkUpdateNotifyCountDown: 55"+ " timeCount " + timeCount)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        AppLogger.writer.log("checkUpdateNotifyCountDown: version < 24 timeCount $timeCount")
                        this@PrayTimeAlarmService.nextPrayer?.let { prayItem ->
                            val timeCountDown = startTime.timeInMillis - System.currentTimeMillis()
                            notificationBuilder?.let { builder ->
                                val timeStr = "%02d:%02d".format(prayItem.hour, prayItem.minute)
                                val prayerName = prayItem.title
                                // A custom view replaces the builder's content, showing the title,
                                // the HH:mm time and the running countdown.
                                val remoteViewsCollapsed = RemoteViews(packageName, R.layout.notification_app_large_v24)
                                remoteViewsCollapsed.setTextViewText(R.id.tv_title,prayerName)
                                remoteViewsCollapsed.setTextViewText(R.id.tv_time,timeStr)
                                remoteViewsCollapsed.setChronometerCountDown(R.id.tv_time_count_down, true) // Kích hoạt chế độ đếm ngược
                                remoteViewsCollapsed.setChronometer(R.id.tv_time_count_down, SystemClock.elapsedRealtime() + timeCountDown, null, true)

                                builder.setContent(remoteViewsCollapsed)
                                // Ongoing keeps the user from swiping the countdown away.
                                builder.setOngoing(true)
                                val notification = builder.build()

                                // Lấy NotificationManagerCompat để hiển thị thông báo
                                val notificationManager =
                                    NotificationManagerCompat.from(this@PrayTimeAlarmService)

                                // Hiển thị thông báo mới
                                if (ContextCompat.checkSelfPermission(
                                        this@PrayTimeAlarmService,
                                        Manifest.permission.POST_NOTIFICATIONS
                                    ) == PackageManager.PERMISSION_GRANTED && notification != null
                                ) {
                                    // Uses the same id 1212 as startForeground, so it replaces the
                                    // service notification instead of adding a second one.
                                    notificationManager.notify(1212, notification)
                                }
                            }
                        }
                    }

                    // Finishes at the prayer time. Its onFinish clears nextPrayer and recomputes,
                    // which moves the countdown on to the following prayer.
                    countDownTimer = UpdateCountDownTimer(timeCount, this@PrayTimeAlarmService).start()
                }
            }
        }
    }

    /**
     * Forces reselection: the flag is set, nextPrayer is cleared and the countdown cancelled.
     * prayerAlarmTimer is left alone; updateNextPrayerTime cancels it when it next arms with a
     * non-null prayer.
     */
    private fun resetNextPrayer(){
        if(!isStartCountDown){
            isStartCountDown = true
        }
        nextPrayer = null
        countDownTimer?.cancel()
    }

    /**
     * Ticks each second without work. It holds the service directly so that onFinish can reset
     * nextPrayer and call updateNextPrayerTime, which chooses the next prayer from the clock and
     * arms new timers.
     */
    private class UpdateCountDownTimer(timeCount: Long, private val service: PrayTimeAlarmService) : CountDownTimer(timeCount, 1000) {
        override fun onFinish() {
            service.isStartCountDown = true
            AppLogger.writer.log("checkUpdateNotifyCountDown:isStartCountDown " + service.isStartCountDown + ", updateNextPrayerTime")
            service.resetNextPrayer()
            service.updateNextPrayerTime()
            cancel()
        }
        override fun onTick(millisUntilFinished: Long) {
        }
    }

    /**
     * Records the clock's hour, then replaces the cached prayers for that hour and the sunrise
     * entry for it, reading from the DAO on the IO dispatcher while the caller waits. The minute
     * tick, the database, time and zone actions, and onStartCommand call it before
     * updateNextPrayerTime.
     */
    fun updateCurrentPrayerTime() {
        runBlocking(Dispatchers.IO) {
            currentHour = now().get(Calendar.HOUR_OF_DAY)
            currentPrayers.clear()
            currentPrayers.addAll(repository.database.getPrayerTimeDao().findByHourOrNotificationHour(currentHour))
            notificationPrayer = null
            notificationPrayer = repository.database.getPrayerTimeDao().findSunriseByNotificationHour(currentHour)
            AppLogger.writer.log("currentPrayerTime: $currentPrayers")
            AppLogger.writer.log("PrayerNotification: $notificationPrayer")
            AppLogger.writer.log("nextPrayerTime: $nextPrayer")
        }
    }

    private fun getPrayerForNow(): PrayerTime? {
        val calendar = now()
        if (firstPrayerOfDay == null) {
            runBlocking(Dispatchers.IO) {
                loadFirstPrayer()
            }
        }
        var prayerForNow: PrayerTime? = null
        val currentHourTime = repository.database.getPrayerTimeDao().findByHour(calendar.get(Calendar.HOUR_OF_DAY))
        when {
            currentHourTime != null -> {
                prayerForNow = currentHourTime
                if(calendar.get(Calendar.MINUTE) > prayerForNow.minute) {
                    prayerForNow = repository.database.getPrayerTimeDao().findFirstAfterHour(
                        calendar.get(Calendar.HOUR_OF_DAY)
                    )
                    if (prayerForNow == null) {
                        prayerForNow = repository.getNextDayPrayer()
                    }
                }
                if(calendar.get(Calendar.MINUTE) == prayerForNow!!.minute) {
                    prayerForNow = repository.database.getPrayerTimeDao().findFirstAfterHour(
                        calendar.get(Calendar.HOUR_OF_DAY)
                    )
                    if (prayerForNow == null) {
                        prayerForNow = repository.getNextDayPrayer()
                    }
                }
            }
            else -> {
                prayerForNow = repository.database.getPrayerTimeDao().findFirstAfterHour(
                    calendar.get(Calendar.HOUR_OF_DAY)
                )
                if (prayerForNow == null) {
                    prayerForNow = repository.getNextDayPrayer()
                }
            }
        }
        firstPrayerOfDay?.let { item ->
            if(calendar.get(Calendar.HOUR_OF_DAY) >= item.hour) {
                if(calendar.get(Calendar.MINUTE) >= item.minute){
                    prayerForNow = repository.getNextDayPrayer()
                }
            }
        }
        return prayerForNow
    }

    /**
     * Sends a broadcast carrying only the given action. The receiver registered in onCreate
     * handles the database-changed and music actions.
     */
    object AlarmBroadcaster {
        @JvmStatic
        fun send(context: Context, action: String) {
            val intent = Intent()
            intent.action = action
            context.sendBroadcast(intent)
        }
    }

    /**
     * Only called when nextPrayer is non-null. Picks the prayer after its hour and minute, or the
     * next day's prayer when none is later.
     */
    private fun updateNextPrayerOnSame() {
        // Nếu không có lễ tiếp theo hoặc đã đến lễ hiện tại, lấy lễ tiếp theo
        nextPrayer = repository
            .getNextPrayer(nextPrayer!!.hour, nextPrayer!!.minute) ?: run {
            repository.getNextDayPrayer() // Load ngày tiếp theo
        }
    }

    /**
     * Same lookup as updateNextPrayerOnSame, used when the clock has moved past nextPrayer's
     * minute. It also requires a non-null nextPrayer.
     */
    private fun updateNextPrayerOnPassed() {
        // Nếu không có lễ tiếp theo hoặc đã đến lễ hiện tại, lấy lễ tiếp theo
        nextPrayer = repository
            .getNextPrayer(nextPrayer!!.hour, nextPrayer!!.minute) ?: run {
            repository.getNextDayPrayer() // Load ngày tiếp theo
        }
    }

    /**
     * Chooses the prayer after the current clock. When none is left today it falls back to the
     * first prayer of the day. For example, at 23:00 that could be 04:30, which the day shift in
     * updateNextPrayerTime then moves to tomorrow.
     */
    private fun updateNextPrayerOnStart() {
        val currentTime = now()

        // Nếu không có lễ tiếp theo hoặc đã đến lễ hiện tại, lấy lễ tiếp theo
        nextPrayer = repository
            .getNextPrayer(currentTime.get(Calendar.HOUR_OF_DAY), currentTime.get(Calendar.MINUTE)) ?: run {
            repository.getFirstPrayerOfDay() // Load ngày tiếp theo
        }
    }

    private fun loadFirstPrayer() {
        if (firstPrayerOfDay == null) {
            firstPrayerOfDay = repository.getFirstPrayerOfDay()
        }
    }

    /**
     * Fills firstPrayerOfDay only once. Later calls leave the cached value.
     */
    private fun loadFirstPrayerOnUpdate() {
        if (firstPrayerOfDay == null) {
            firstPrayerOfDay = repository.getFirstPrayerOfDay()
        }
    }


    companion object{
        /**
         * Starting value of currentHour before the first cache load.
         */
        private const val INITIAL_VALUE = 0
        private const val ACTION_DATA_DB_CHANGED = "ACTION_DATA_DB_CHANGED"
        private const val ACTION_STOP_MUSIC = "action_stop_music"
        private const val ACTION_RESUME_MUSIC = "action_resume_music"
        private const val ACTION_PAUSE_MUSIC = "action_pause_music"
        /**
         * Title that marks the sunrise entry. Sunrise gets a notification instead of the azan.
         */
        private const val SUNRISE = "Sunrise"

        /**
         * A new Calendar in the default zone and locale on each call, so callers see the zone as
         * it stands after a change.
         */
        private fun now(): Calendar {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            return calendar
        }

        /**
         * Posts the sunrise notification only when all of these hold: a sunrise entry is cached
         * for this hour, its title preference is on, and the clock's hour and minute equal the
         * entry's. For example, a 06:12 sunrise posts on the 06:12 tick. It is called once per
         * minute tick and after a database change.
         */
        private fun checkPushPreNotification(service: PrayTimeAlarmService) {
            AppLogger.writer.log("checkPushPreNotification")
            val calendar = now()
            val currentItem =service.notificationPrayer
            if (currentItem != null) {
                // Check preference push notification
                val isPush = PreferenceUtils.getDefaultPreferences(service).getBoolean(currentItem.title, false)
                val prayerName = currentItem.title
                if(isPush) {
                    if(prayerName == SUNRISE) {
                        if(calendar.get(Calendar.HOUR_OF_DAY) == currentItem.hour && calendar.get(Calendar.MINUTE) == currentItem.minute) {
                            val timeStr = service.timeFormat.format(currentItem.time)
                            PrayNotifier.showPrayNotification(service, timeStr)
                        }
                    }
                }
            }
        }
    }
}
