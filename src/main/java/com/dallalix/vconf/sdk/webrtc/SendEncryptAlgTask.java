package com.dallalix.vconf.sdk.webrtc;

import org.webrtc.PeerConnection;

/**
 * Reads the encryption algorithm of the sending peer connection from its stats into
 * WebRtcManager.confInfo, through EncryptAlgStatsObserver, which posts this task again every 2 s until a cipher
 * is known.
 */
class SendEncryptAlgTask implements Runnable {

    final WebRtcManager manager;
    final PeerConnection peerConnection;
    String encryptAlg;

    SendEncryptAlgTask(WebRtcManager manager, PeerConnection peerConnection) {
        this.manager = manager;
        this.peerConnection = peerConnection;
    }

    @Override
    public void run() {
        peerConnection.getStats(new EncryptAlgStatsObserver(this, this), null);
    }
}
