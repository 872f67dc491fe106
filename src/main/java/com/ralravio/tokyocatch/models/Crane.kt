/*
 * Models one crane machine with its queue, viewers, play log, connection and prize, and lets it
 * travel through Android Parcels. writeToParcel and CREATOR.createFromParcel form a pair: every
 * field is written and read back in one fixed order. Each optional object is preceded by a 0/1
 * presence int, and the queue list is preceded by its size. Nested QueueUser, PlayLog, Connection
 * and Prize values are written in line by their own Parcelable code. isQueuedFor checks the queue
 * against the user id held in AppPreferences.
 */
package com.ralravio.tokyocatch.models

import android.os.Parcel
import android.os.Parcelable
import app.model.ClawCount
import app.model.GameStatus
import preferences.AppPreferences

/**
 * Every field except ticket is a var, so a crane can be updated in place after it is built or
 * unparcelled.
 */
data class Crane(
    var id: String,
    var maintenanceStatus: Int,
    var playStatus: GameStatus,
    var machineType: ClawCount,
    var price: Int,
    val ticket: Int,
    var queueCount: Int,
    var queueViewers: List<QueueUser>,
    var viewerCount: Int,
    var viewerAvatars: List<String?>,
    var playLog: PlayLog?,
    var currentUser: String?,
    var isBeginnerMachine: Boolean,
    var isEligibleForCurrentUser: Boolean,
    var connection: Connection?,
    var isDisabledForTutorial: Boolean,
    var prize: Prize
) : Parcelable {

    /**
     * Returns true only when currentUser is set, queueCount is positive and some queueViewers
     * entry has the id from prefs.getUserId(). The count and the list are checked separately, so
     * queueCount 2 with an empty list still gives false.
     */
    fun isQueuedFor(prefs: AppPreferences): Boolean {
        if (this.currentUser == null) {
            return false
        } else if (this.queueCount <= 0) {
            return false
        } else {
            val viewers = this.queueViewers as Iterable<*>
            var found = false

            when {
                // An empty list gives false without asking prefs for the user id.
                viewers is Collection<*> && viewers.isEmpty() -> found = false
                else ->
                    for (element in viewers) {
                        val it = element as QueueUser
                        if (it.id == prefs.getUserId()) {
                            found = true
                            // Stops at the first match, so duplicate entries for the same user
                            // change nothing.
                            break
                        }
                    }
            }
            return found
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Write order is a contract with createFromParcel. Adding, removing or reordering a write
     * without the matching read shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Maintenance status travels as a name string and is turned back into an Int by
        // MaintenanceStatus.valueOf when read.
        dest.writeString(MaintenanceStatus.nameOf(maintenanceStatus))
        // Enum values travel by name and are restored with valueOf, so the reader must know every
        // name written here.
        dest.writeString(playStatus.name)
        dest.writeString(machineType.name)
        dest.writeInt(price)
        dest.writeInt(ticket)
        dest.writeInt(queueCount)
        // The size goes first so the reader knows how many QueueUser records follow; an empty list
        // writes only 0.
        dest.writeInt(queueViewers.count())
        for (user in queueViewers) {
            user.writeToParcel(dest, flags)
        }
        dest.writeInt(viewerCount)
        dest.writeStringList(viewerAvatars)

        // A 1 means a PlayLog block follows and a 0 means nothing does; connection uses the same
        // flag scheme below.
        if (playLog == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            playLog?.writeToParcel(dest, flags)
        }
        dest.writeString(currentUser)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        if (isBeginnerMachine) {
            dest.writeInt(1)
        } else {
            dest.writeInt(0)
        }
        if (isEligibleForCurrentUser) {
            dest.writeInt(1)
        } else {
            dest.writeInt(0)
        }
        if (connection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            connection?.writeToParcel(dest, flags)
        }
        if (isDisabledForTutorial) {
            dest.writeInt(1)
        } else {
            dest.writeInt(0)
        }
        // prize is non-null, so it is written last with no presence flag.
        prize.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<Crane> {
        override fun createFromParcel(parcel: Parcel): Crane {
            // Reads mirror writeToParcel step by step. id and the three name strings are forced
            // non-null, so a null in those slots fails here.
            val id = parcel.readString() as String
            val maintenanceStatus: Int = MaintenanceStatus.valueOf(parcel.readString()!!)
            val playStatus = GameStatus.valueOf(parcel.readString()!!)
            val machineType = ClawCount.valueOf(parcel.readString()!!)
            val price = parcel.readInt()
            val tickets = parcel.readInt()
            val queueCount = parcel.readInt()
            val queueViewersCount = parcel.readInt()
            // The list is pre-sized with the count that was written just before its entries.
            val queueViewers = ArrayList<QueueUser>(queueViewersCount)
            for (i in 0 until queueViewersCount) {
                queueViewers.add(QueueUser.CREATOR.createFromParcel(parcel))
            }
            val viewerCount = parcel.readInt()
            val viewerAvatars = parcel.createStringArrayList()!!
            val playLogInt = parcel.readInt()
            var playLog: PlayLog? = null
            if (playLogInt != 0) {
                playLog = PlayLog.CREATOR.createFromParcel(parcel)
            }
            // currentUser may legitimately be null, which isQueuedFor treats as not queued.
            val currentUser = parcel.readString()
            val isBeginnerMachine = parcel.readInt() != 0
            val isEligibleForCurrentUser = parcel.readInt() != 0
            var connectionExists: Connection? = null
            if (parcel.readInt() != 0) {
                connectionExists = Connection.CREATOR.createFromParcel(parcel)
            }
            val isDisabledForTutorial = parcel.readInt() != 0
            val prize = Prize.CREATOR.createFromParcel(parcel)

            // Argument order must match the constructor; ticket is passed from the local named
            // tickets.
            return Crane(id, maintenanceStatus, playStatus, machineType, price, tickets, queueCount, queueViewers, viewerCount, viewerAvatars, playLog, currentUser, isBeginnerMachine, isEligibleForCurrentUser, connectionExists, isDisabledForTutorial, prize)
        }

        override fun newArray(size: Int): Array<Crane?> {
            return arrayOfNulls(size)
        }
    }
}
