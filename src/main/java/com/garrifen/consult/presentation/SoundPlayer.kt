/*
 * Wraps a SoundPool for short bundled sounds: the constructor creates the pool, loads an incoming
 * video ring and a connection tone, and stores their sound IDs in companion fields. playVideoSound
 * loops the ring and playConnectSound plays the tone once. Each keeps the returned stream ID so
 * the matching stop method can halt that stream. Other methods forward to the pool; release() must
 * come last, because the rest use `!!` and throw once the pool is null.
 */
package com.garrifen.consult.presentation

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool

import com.garrifen.feature_consult.R

class SoundPlayer @JvmOverloads constructor(
    private val context: Context,
    onLoadCompleteListener: SoundPool.OnLoadCompleteListener? = null
) {

    private var soundPool: SoundPool? = null


    init {
        try {
            // Up to 5 streams play at once; any error while creating or loading is only printed,
            // which can leave the pool null or the sound IDs at 0.
            soundPool = SoundPool(MAX_SREAMS, AudioManager.STREAM_MUSIC, 0)
            // 推送视频消息所来的来电声音
            video_sound = soundPool?.load(context, R.raw.video_sound, 1) ?: 0
            // 连接时播放的提示音
            connect_sound = soundPool?.load(context, R.raw.connet_sound, 1) ?: 0
            //音频加载完成监听
            soundPool?.setOnLoadCompleteListener(onLoadCompleteListener)
        }catch (e : java.lang.Exception){
            e.printStackTrace()
        }
    }


    /**
     * 加载音频文件
     */
    fun load(resId: Int) {
        soundPool!!.load(context, resId, 1)
    }


    /**
     * 卸载音频文件
     */
    fun unload(soundID: Int) {
        soundPool!!.unload(soundID)
    }

    private var videoStream = 0
    private var connectStream = 0

    fun playVideoSound() {
        // Loops until stopVideoSound; a second call overwrites the stored stream ID, so only the
        // newest stream can be stopped this way.
        videoStream = loopPlay(video_sound)
    }

    fun stopVideoSound() {
        stop(videoStream)
    }

    fun playConnectSound() {
        connectStream = play(connect_sound)
    }

    fun stopConnectSound() {
        stop(connectStream)
    }

    /**
     * 开始播放音频文件
     */
    @JvmOverloads
    fun play(
        soundID: Int,
        leftVolume: Float = 1f,
        rightVolume: Float = 1f,
        priority: Int = 0,
        loop: Int = 0,
        rate: Float = 1f
    ): Int {
        return soundPool!!.play(soundID, leftVolume, rightVolume, priority, loop, rate)
    }

    /**
     * 循环播放
     */
    fun loopPlay(soundID: Int): Int {
        // loop = -1 repeats forever; play's default of 0 plays once.
        return play(soundID, leftVolume = 1F, rightVolume = 1F, loop = -1, rate = 1f)
    }

    /**
     * 停止播放
     */
    fun stop(streamId: Int) {
        soundPool!!.stop(streamId)
    }


    /**
     * 暂停播放
     */
    fun pausea(streamId: Int) {
        soundPool!!.pause(streamId)
    }


    /**
     * 恢复播放
     */
    fun resume(streamId: Int) {
        soundPool!!.resume(streamId)
    }

    /**
     * 暂停所有的播放
     */
    fun pauseAll() {
        soundPool!!.autoPause()
    }

    /**
     * 恢复所有的播放
     */
    fun resumeAll() {
        soundPool!!.autoResume()
    }


    /**
     * 释放，同时停止播放
     */
    fun release() {
        soundPool?.let {
            it.autoPause()       //停止所有播放
            it.release()//释放
            // Clearing the field makes a second release() a no-op.
            soundPool = null
        }
    }

    companion object {
        private const val MAX_SREAMS = 5//支持音频流最大个数
        /**
         * Shared by all instances, so each new SoundPlayer reloads and overwrites these IDs.
         */
        var video_sound = 0 //视频会诊来电提醒
        var connect_sound = 0 //连接提示音
    }

}
