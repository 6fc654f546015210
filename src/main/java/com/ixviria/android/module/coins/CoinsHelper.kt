package com.ixviria.android.module.coins

/**
 * Coins tasks in progress: which share a coins task started (freebie, distribution, daily free
 * play, invite), whether the app went to the background while sharing, and the missions done.
 */
class CoinsHelper {
    var distribution = false
    var freebies = false
    var dailyFreePlay = false
    var isReward = false
    var signHasShow = false
    var showSign = false
    private var shared = false
    private var judgeIfAdded = false
    private var completeInviteTask = false
    private var completeFreebieTask = false
    private var hasRated = false
    private var shareBackgroundTask: String? = null
    val completedMissions = HashSet<String>()

    companion object {
        private var holder: CoinsHelper? = null

        @get:JvmName("instance")
        val instance: CoinsHelper
            get() = holder ?: CoinsHelper().also { holder = it }

        @JvmStatic
        fun getInstance(): CoinsHelper = instance

        @JvmStatic
        fun getManager(): CoinsHelper = instance
    }

    fun reset() {
        distribution = false
        freebies = false
        dailyFreePlay = false
        shared = false
        judgeIfAdded = false
        completeInviteTask = false
        completeFreebieTask = false
        shareBackgroundTask = null
    }

    /** Drops the shared instance; the next caller gets a fresh one. */
    fun release() {
        if (holder === this) holder = null
    }

    fun completeMission(mission: String) {
        completedMissions.add(mission)
    }

    fun finishTask(task: String) = completeMission(task)

    fun adjustPolicyTaskByNonDialogType(type: String) = completeMission(type)

    fun isShared() = shared

    fun setShared(shared: Boolean) {
        this.shared = shared
    }

    fun shouldJudgeIfAdded() = judgeIfAdded

    fun setShouldJudgeIfAdded(judge: Boolean) {
        judgeIfAdded = judge
    }

    fun setCompleteInviteTask(complete: Boolean) {
        completeInviteTask = complete
    }

    fun setCompleteFreebieTask(complete: Boolean) {
        completeFreebieTask = complete
    }

    fun isCoinsSharing() = completeInviteTask || completeFreebieTask

    fun isFreeBuySharing() = freebies

    fun isDistributionSharing() = distribution

    fun isCheckinLotterySharing() = dailyFreePlay

    fun setCoinsShareBackground(background: Boolean) {
        shared = background
    }

    fun setFreeBuyShareBackground(background: Boolean) {
        shared = background
    }

    fun setDistributionShareBackground(background: Boolean) {
        judgeIfAdded = background
    }

    /** The app left for the share of [task]; the page of the task completes it on return. */
    fun markShareBackground(task: String) {
        shareBackgroundTask = task
        shared = true
    }

    fun setHasRated(rated: Boolean) {
        hasRated = rated
    }

    fun isReviewed() = hasRated
}
