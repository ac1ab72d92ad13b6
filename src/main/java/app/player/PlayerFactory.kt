/*
 * Two builders that create a player, register the given listener and make the same two
 * configuration calls. Each then loads the URL through a media source built from a data-source
 * factory, which is made from the context and a fixed name. createPlayer also calls
 * PlayerInitializer() and makes the given PlayerView visible and bound to the new player.
 * createSimplePlayer uses a different constructor that takes only the context and a track
 * selector.
 */
package app.player

import android.content.Context
import android.net.Uri
import android.view.View
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import o000o0o.OooOo00_2
import o000o0o.Oooo000_2
import o000o0o.o00000_2
import o000o0o.o000OO_2
import o000o0o.o0OoOo0_2

fun createPlayer(context: Context, videoUrl: String, playerView: PlayerView,
                 listener: o00000_2.OooO0OO_2): o000OO_2 {

    val cacheDataSourceFactory = oo0o0O0.o00O0O_2(context, "demoplayer");
    PlayerInitializer()

    val simpleExoPlayer = o0OoOo0_2
            .OooOO0(Oooo000_2(context), DefaultTrackSelector(), OooOo00_2(), null)

    // The view is shown and bound only after the player exists, so it displays this instance's
    // output.
    playerView.visibility = View.VISIBLE;
    playerView.player = simpleExoPlayer;
    simpleExoPlayer.Ooooo0o(listener);
    simpleExoPlayer.OooO0o0(2)
    simpleExoPlayer.OooOo0(true);
    val dataFactory = o00O00O.o00O0O_2.OooO0o_2(cacheDataSourceFactory)
    var uri = Uri.parse(videoUrl)
    val createMediaSource = dataFactory.OooO0O0(uri)
    simpleExoPlayer.OoooOo0(createMediaSource);
    return simpleExoPlayer
}

/**
 * Same steps as createPlayer, except that no view is made visible or bound to the player.
 */
fun createSimplePlayer(context: Context, videoUrl: String,
                 listener: o00000_2.OooO0OO_2): o000OO_2 {

    val cacheDataSourceFactory = oo0o0O0.o00O0O_2(context, "demoplayer");
    val simpleExoPlayer = o0OoOo0_2
        .OooO0OO(context, DefaultTrackSelector())
    simpleExoPlayer.Ooooo0o(listener);
    simpleExoPlayer.OooO0o0(2)
    simpleExoPlayer.OooOo0(true);
    val dataFactory = o00O00O.o00O0O_2.OooO0o_2(cacheDataSourceFactory)
    var uri = Uri.parse(videoUrl)
    val createMediaSource = dataFactory.OooO0O0(uri)
    simpleExoPlayer.OoooOo0(createMediaSource);
    return simpleExoPlayer
}
