/*
 * Reads the SRTP cipher from WebRTC stats for its RecvEncryptAlgTask owner and maps it to an
 * EncryptionAlgorithm on the manager's conference info. If no cipher is known yet, it posts the
 * given task to run again after 2000 ms.
 */
package com.dallalix.vconf.sdk.webrtc;

import com.dallalix.vconf.sdk.log.KLog;
import com.dallalix.vconf.sdk.webrtc.bean.EncryptionAlgorithm;

import org.webrtc.StatsObserver;
import org.webrtc.StatsReport;

class EncryptAlgReportObserver implements StatsObserver{

    RecvEncryptAlgTask owner;
    Runnable task;

    EncryptAlgReportObserver(RecvEncryptAlgTask owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void onComplete(StatsReport[] statsReports) {
        // take the first srtpCipher value found
        search:
        for (StatsReport report : statsReports) {
            // The labelled break leaves both loops as soon as a match is stored.
            for (StatsReport.Value v : report.values){
                if(v.name.equals("srtpCipher")){
                    owner.encryptAlg=v.value;
                    break search;
                }
            }
        }
        KLog.p("encryptAlg=%s", owner.encryptAlg);
        // encryptAlg keeps its earlier value when no report has srtpCipher, so this null branch
        // runs only while no cipher has ever been found.
        if(owner.encryptAlg != null){
            // Tests run in order, so a string with AES, 128 and 256 maps to AES_128; one with AES
            // and 256 but no 128 maps to AES_256, and anything unmatched maps to UNKNOWN.
            if(owner.encryptAlg.contains("AES") && owner.encryptAlg.contains("128")){
                owner.manager.confInfo.encryptionAlgorithm = EncryptionAlgorithm.AES_128;
            }
            else if(owner.encryptAlg.contains("AES") && owner.encryptAlg.contains("256")){
                owner.manager.confInfo.encryptionAlgorithm = EncryptionAlgorithm.AES_256;
            }
            else if(owner.encryptAlg.contains("SM4_CM_HMAC_SM3_80")){
                owner.manager.confInfo.encryptionAlgorithm = EncryptionAlgorithm.SM4_CM_HMAC_SM3_80;
            }
            else if(owner.encryptAlg.contains("SM4_CM_HMAC_SM3_32")){
                owner.manager.confInfo.encryptionAlgorithm = EncryptionAlgorithm.SM4_CM_HMAC_SM3_32;
            }
            else
                owner.manager.confInfo.encryptionAlgorithm = EncryptionAlgorithm.UNKNOWN;
        }
        else{
            //ms后再获取
            owner.manager.uiHandler.postDelayed(task,2000);
        }
    }
}
