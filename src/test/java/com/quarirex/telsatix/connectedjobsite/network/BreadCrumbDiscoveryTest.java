/*
 * Checks in one test that a scan by SimpleSupClient, built with a BreadCrumbDiscovery, reports a
 * map from the AP's serial to its address, and that IpabcapicbEncoder gives back a SupMessage
 * request and its response unchanged after an encode and decode. The map reaches the test through
 * the completion listener and a one-slot queue. The server property is set before the client
 * exists and is cleared in the finally block, so later tests don't inherit it.
 */
package com.quarirex.telsatix.connectedjobsite.network;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dranerex.bcapi.ipabcapicb.IpabcapicbEncoder;
import com.dranerex.bcapi.sup.SimpleSupClient;
import com.dranerex.sup.SupProtos.SupMessage;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.ap.StandInAp;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BreadCrumbDiscoveryTest {

    @Test
    public void scanMapsTheApSerialToItsAddressAndSupRecordsRoundTrip() throws Exception {
        System.setProperty(SimpleSupClient.SERVER_PROPERTY, "127.0.0.1:8080");
        // ArrayBlockingQueue.add throws IllegalStateException when the queue is full, so a second
        // map that arrives before the first is taken fails inside the listener.
        final BlockingQueue<Map<String, String>> done = new ArrayBlockingQueue<>(1);
        BreadCrumbDiscovery discovery = new BreadCrumbDiscovery();
        discovery.setCompleteListener(new MeshDiscoveryCompleteListener() {
            @Override
            public void onComplete(Map<String, String> map) {
                done.add(map);
            }
        });
        SimpleSupClient client = new SimpleSupClient(StandInAp.SERVICE, discovery);
        // Try-with-resources closes the AP before the finally block runs, so the AP is gone before
        // the client shuts down.
        try (StandInAp ap = new StandInAp("CJSAP-DCT100-00042", "secret")) {
            ap.discover();
            client.start();
            client.scan(500);
            // If no map arrives within 5 s, poll returns null and the next line fails on map.get.
            Map<String, String> map = done.poll(5, TimeUnit.SECONDS);
            // The key is the serial that StandInAp was built with, not a name that the discovery
            // derives.
            assertEquals("127.0.0.1", map.get("CJSAP-DCT100-00042"));
        } finally {
            client.shutdown();
            System.clearProperty(SimpleSupClient.SERVER_PROPERTY);
        }

        // Every field is set, including two properties, so the equality check covers each field
        // that the encoder must carry.
        SupMessage record = SupMessage.newBuilder().setHeader(SupMessage.Header.HEADER_VALUE)
                .setMessageType(SupMessage.MessageType.REQUEST).setService(StandInAp.SERVICE)
                .setQid("42").setMaxWait(3000)
                .addProperties(SupMessage.Properties.newBuilder().setKey("ENCAPID").setValue("7"))
                .addProperties(SupMessage.Properties.newBuilder().setKey("INSTANCEID").setValue("0f8fad5b-d9cb-469f-a165-70867728950e"))
                .setOtherPort(4433).setOtherAddress("127.0.0.1").build();
        IpabcapicbEncoder encoder = new IpabcapicbEncoder("");
        assertEquals(record, encoder.decodeSup(encoder.encodeSup(record)));
        // The copy differs only in message type, so the second round trip checks that RESPONSE
        // survives as well as REQUEST.
        SupMessage response = record.toBuilder().setMessageType(SupMessage.MessageType.RESPONSE).build();
        assertEquals(response, encoder.decodeSup(encoder.encodeSup(response)));
    }
}
