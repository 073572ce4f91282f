package com.dallalix.vconf.sdk.webrtc;

import org.webrtc.PeerConnection;

/**
 * Reads the encryption algorithm of a peer connection from its stats into
 * WebRtcManager.confInfo, through EncryptAlgReportObserver, which posts this task again every 2 s until a cipher
 * is known. The name is the one EncryptAlgReportObserver gives its owner.
 */
class WebRtcManager$42 implements Runnable {

    final WebRtcManager this$0;
    final PeerConnection peerConnection;
    String encryptAlg;

    WebRtcManager$42(WebRtcManager manager, PeerConnection peerConnection) {
        this.this$0 = manager;
        this.peerConnection = peerConnection;
    }

    @Override
    public void run() {
        peerConnection.getStats(new EncryptAlgReportObserver(this, this), null);
    }
}
