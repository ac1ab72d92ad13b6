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
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

fun createPlayer(context: Context, videoUrl: String, playerView: PlayerView,
                 listener: Player.Listener): ExoPlayer {

    val cacheDataSourceFactory = DefaultDataSourceFactory(context, "demoplayer");
    PlayerInitializer()

    val simpleExoPlayer = ExoPlayer.Builder(context, DefaultRenderersFactory(context))
            .setTrackSelector(DefaultTrackSelector(context)).setLoadControl(DefaultLoadControl()).build()

    // The view is shown and bound only after the player exists, so it displays this instance's
    // output.
    playerView.visibility = View.VISIBLE;
    playerView.player = simpleExoPlayer;
    simpleExoPlayer.addListener(listener);
    simpleExoPlayer.repeatMode = 2
    simpleExoPlayer.playWhenReady = true;
    val dataFactory = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
    var uri = Uri.parse(videoUrl)
    val createMediaSource = dataFactory.createMediaSource(MediaItem.fromUri(uri))
    simpleExoPlayer.setMediaSource(createMediaSource);
    simpleExoPlayer.prepare();
    return simpleExoPlayer
}

/**
 * Same steps as createPlayer, except that no view is made visible or bound to the player.
 */
fun createSimplePlayer(context: Context, videoUrl: String,
                 listener: Player.Listener): ExoPlayer {

    val cacheDataSourceFactory = DefaultDataSourceFactory(context, "demoplayer");
    val simpleExoPlayer = ExoPlayer.Builder(context)
        .setTrackSelector(DefaultTrackSelector(context)).build()
    simpleExoPlayer.addListener(listener);
    simpleExoPlayer.repeatMode = 2
    simpleExoPlayer.playWhenReady = true;
    val dataFactory = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
    var uri = Uri.parse(videoUrl)
    val createMediaSource = dataFactory.createMediaSource(MediaItem.fromUri(uri))
    simpleExoPlayer.setMediaSource(createMediaSource);
    simpleExoPlayer.prepare();
    return simpleExoPlayer
}
