/*
 * Reads the SRTP cipher from WebRTC stats for its SendEncryptAlgTask owner and writes the matching
 * EncryptionAlgorithm into the manager's conference info, using the same mapping as
 * EncryptAlgReportObserver. Without a known cipher it reposts the given task after 2000 ms.
 */
package com.dallalix.vconf.sdk.webrtc;

import com.dallalix.vconf.sdk.log.KLog;
import com.dallalix.vconf.sdk.webrtc.bean.EncryptionAlgorithm;

import org.webrtc.StatsObserver;
import org.webrtc.StatsReport;

class EncryptAlgStatsObserver implements StatsObserver{

    SendEncryptAlgTask owner;
    Runnable task;

    EncryptAlgStatsObserver(SendEncryptAlgTask owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void onComplete(StatsReport[] statsReports) {
        // take the first srtpCipher value found
        search:
        for (StatsReport report : statsReports) {
            // The labelled break exits both loops at the first matching value.
            for (StatsReport.Value v : report.values){
                if(v.name.equals("srtpCipher")){
                    owner.encryptAlg=v.value;
                    break search;
                }
            }
        }
        KLog.p("encryptAlg=%s", owner.encryptAlg);
        // A stats pass without srtpCipher leaves any earlier value, so retry happens only while
        // none was ever found.
        if(owner.encryptAlg != null){
            // Order matters: a string with AES and both 128 and 256 maps to AES_128, AES with only
            // 256 maps to AES_256, and anything unmatched maps to UNKNOWN.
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
