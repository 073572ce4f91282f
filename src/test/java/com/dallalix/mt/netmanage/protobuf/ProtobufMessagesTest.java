/*
 * Builds protobuf messages, sends them through bytes and parses them back, checking that every
 * field and presence flag survives. It also checks that unset fields read as their declared
 * defaults. The first test covers a TMessage header and body. The second covers a TMtAddr whose
 * enums come from EnumPB.
 */
package com.dallalix.mt.netmanage.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;

import org.junit.Test;

public class ProtobufMessagesTest {

    @Test
    public void messageRoundTripsThroughTheWire() throws Exception {
        // The body's content is UTF-8 JSON text held as opaque bytes; protobuf does not parse it.
        MessagePB.TMessage msg = MessagePB.TMessage.newBuilder()
                .setHeader(MessagePB.TMsgHeader.newBuilder().setMsgId("EV_CONF_START").setSeqId(7)
                        .setSessionId("s1").addReqPath("mtapi").addReqPath("conf"))
                .addBody(MessagePB.TMsgBody.newBuilder().setName("TMtAddr")
                        .setContent(ByteString.copyFromUtf8("{\"dwIp\":1}")))
                .build();

        MessagePB.TMessage parsed = MessagePB.TMessage.parseFrom(msg.toByteArray());

        // Message equality compares every field; repeated reqPath keeps insertion order, so index
        // 1 is the second path added.
        assertEquals(msg, parsed);
        assertEquals("conf", parsed.getHeader().getReqPath(1));
        // userData was never set, and its absence is kept through parsing.
        assertFalse(parsed.getHeader().hasUserData());
        assertTrue(parsed.toString().contains("EV_CONF_START"));
    }

    @Test
    public void structCommonUsesTheEnumsOfEnumProto() throws Exception {
        StructCommonPB.TMtAddr addr = StructCommonPB.TMtAddr.newBuilder()
                .setType(EnumPB.EmMtAddrType.emAddrIP)
                .setIpAddr(StructCommonPB.TNetAddr.newBuilder().setIp(0x0100007f).setPort(60000))
                .setAlias("room-1")
                .build();

        StructCommonPB.TMtAddr parsed = StructCommonPB.TMtAddr.parseFrom(addr.toByteString());

        assertEquals(addr, parsed);
        // ip_type is left unset and reads as its declared default
        assertFalse(parsed.getIpAddr().hasIpType());
        assertEquals(EnumPB.EmIpAddrType.emIpV4, parsed.getIpAddr().getIpType());
        // The default instance's enum field also reads as its first declared value.
        assertEquals(EnumPB.EmMtAliasType.emBegin, StructCommonPB.TMtAlias.getDefaultInstance().getType());
        // toString prints enum values by their names.
        assertTrue(parsed.toString().contains("emAddrIP"));
    }
}
