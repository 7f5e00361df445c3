package com.selrano.descarga.presentation.models.video

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * What a player fragment is opened with (argument "video_data"): the playlist, the player's
 * features and remote look, and the values its tracking sends.
 */
class PlayerConfig : Parcelable, Serializable {
    var playlist: List<VideoItem> = listOf()
    var features: Features? = Features()
    var remote: Remote? = Remote()
    var playerType: PlayerType = PlayerType.AktaPlayer
    var contentType: ContentType? = null
    var anvackKey: String = ""
    var anvackSecret: String = ""
    var urlPath: String = ""
    var trackingId: String = ""
    var currentCountry: String = ""
    var anonymousId: String? = null
    var bgImage: String = ""
    var seriesTitle: String? = null
    var playbackOverride: PlaybackOverrideMode? = null
    var overrideConvivaInProduction: Boolean = false

    /** The whole config travels as one serialized value. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlayerConfig> {
        override fun createFromParcel(source: Parcel): PlayerConfig = source.readSerializable() as PlayerConfig

        override fun newArray(size: Int): Array<PlayerConfig?> = arrayOfNulls(size)
    }
}
