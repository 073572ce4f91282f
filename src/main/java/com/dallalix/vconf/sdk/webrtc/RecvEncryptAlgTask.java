package com.dallalix.vconf.sdk.webrtc;

import org.webrtc.PeerConnection;

/**
 * Reads the encryption algorithm of the receiving peer connection from its stats into
 * WebRtcManager.confInfo, through EncryptAlgReportObserver, which posts this task again every 2 s until a cipher
 * is known.
 */
class RecvEncryptAlgTask implements Runnable {

    final WebRtcManager manager;
    final PeerConnection peerConnection;
    String encryptAlg;

    RecvEncryptAlgTask(WebRtcManager manager, PeerConnection peerConnection) {
        this.manager = manager;
        this.peerConnection = peerConnection;
    }

    @Override
    public void run() {
        peerConnection.getStats(new EncryptAlgReportObserver(this, this), null);
    }
}
