/*
 * Robolectric tests of the access-transaction screen. setUp puts a fresh work item and a principal
 * into the shared OpenItemData, builds the activity, and serves a small PNG from a local HTTP
 * server on a free port. The photo tests subscribe to loadIdentityPhoto and idle the main looper
 * until it finishes. The print tests read what the printer and Crashlytics wrote to logcat through
 * ShadowLog.
 */
package com.galvanix.openitemsdk.workitemlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.galvanix.openitemsdk.config.OpenItemData;
import com.galvanix.openitemsdk.lib.weighbridge.WeighBridgeContract;
import com.garbezo.openitemcore.lib.coms.biometrics.sources.BiometricBase64Source;
import com.garbezo.openitemcore.lib.coms.biometrics.sources.BiometricBitmapSource;
import com.garbezo.openitemcore.lib.coms.image.ImageSource;
import com.garbezo.openitemcore.lib.coms.image.sources.UriImageSource;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import io.reactivex.rxjava3.core.Single;

@RunWith(RobolectricTestRunner.class)
public class AccessTransactionActivityTest
{
    private AccessTransactionActivity activity;
    private WorkItem workItem;
    private HttpServer server;
    private byte[] png;

    @Before
    public void setUp() throws Exception
    {
        workItem = new WorkItem();
        // The singleton outlives each test, so setUp replaces its work item and principal every
        // time.
        OpenItemData.getInstance().currentWorkItem = workItem;
        OpenItemData.getInstance().setPrincipalID("guard7");
        // setup() drives create, start and resume, so onCreate has already bound mAnchor and
        // ivIdentity.
        activity = Robolectric.buildActivity(AccessTransactionActivity.class).setup().get();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank 8x8 RGB image, encoded once and used by both the URL test and the Base64 test.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", out);
        png = out.toByteArray();
        // Port 0 lets the system choose a free port, which url() reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/face.png", exchange -> {
            // The length is sent before the body. Any path without a context, such as
            // /missing.png, gets the server's 404, which the failing-URL test relies on.
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown()
    {
        // A delay of 0 stops the server at once and frees its port before the next test.
        server.stop(0);
    }

    private String url(String path)
    {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Idles the main looper until Glide's load completes the Single, and returns what it gave. */
    private Object await(Single<?> single) throws InterruptedException
    {
        AtomicReference<Object> result = new AtomicReference<>();
        // Success and error land in the same reference, so callers tell them apart by type.
        single.subscribe(result::set, result::set);
        // At most 1000 rounds of 10 ms, about ten seconds, after which it returns null.
        for(int i = 0; i < 1000 && result.get() == null; i++)
        {
            // Work posted to the main thread runs only when the shadow looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    @Test
    public void loadsIdentityPhotoFromUrl() throws Exception
    {
        String url = url("/face.png");
        Object result = await(activity.loadIdentityPhoto(new UriImageSource("face", url), url));

        // The cast itself checks that a URL source gives a bitmap source.
        BiometricBitmapSource source = (BiometricBitmapSource) result;
        assertEquals("face", source.getTAG());
        assertEquals("face", workItem.ImageIdentity_Tag);
        // The load appends a scan item whose action and detail name the call and the URL.
        assertEquals("loadIdentityPhoto", workItem.scanItems.get(0)[0]);
        assertEquals("Url: " + url, workItem.scanItems.get(0)[1]);
        // It is the same object, so the view shows exactly what the Single delivered.
        assertSame(source.getBitmap(), ((BitmapDrawable) activity.ivIdentity.getDrawable()).getBitmap());
    }

    @Test
    public void urlThatFailsFailsTheSingle() throws Exception
    {
        // No context serves this path, so the server answers 404.
        String url = url("/missing.png");
        assertTrue(await(activity.loadIdentityPhoto(new UriImageSource("face", url), url)) instanceof Exception);
    }

    @Test
    public void loadsIdentityPhotoFromBase64() throws Exception
    {
        // The same PNG as Base64 in a plain ImageSource takes the non-URL path.
        String base64 = Base64.getEncoder().encodeToString(png);
        Object result = await(activity.loadIdentityPhoto(new ImageSource("card"), base64));

        BiometricBase64Source source = (BiometricBase64Source) result;
        assertEquals("card", source.getTAG());
        // The source keeps the original text rather than re-encoding the decoded image.
        assertEquals(base64, source.getBase64());
        assertEquals("card", workItem.ImageIdentity_Tag);
        assertNotNull(activity.ivIdentity.getDrawable());
    }

    @Test
    public void malformedBase64FailsTheSingle() throws Exception
    {
        // The asterisk is outside the Base64 alphabet, and the failure arrives as the Single's
        // error, not as a throw.
        assertTrue(await(activity.loadIdentityPhoto(new ImageSource("card"), "not*base64")) instanceof IllegalArgumentException);
    }

    private List<String> logs(String tag)
    {
        List<String> messages = new ArrayList<>();
        // Robolectric resets ShadowLog between tests, so only this test's calls appear here.
        for(ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
        {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Each true flag attaches one contract with fixed values that the print tests check; a false
     * flag leaves that field null.
     */
    private void giveContracts(boolean caseContract, boolean weighbridgeContract)
    {
        if(caseContract)
        {
            workItem.caseContract = new CaseContract();
            workItem.caseContract.CustomerName = "Jane Doe";
            workItem.caseContract.PIN = "4711";
        }
        if(weighbridgeContract)
        {
            workItem.weighbridgeContract = new WeighBridgeContract();
            // The comma makes the CSV barcode come out quoted.
            workItem.weighbridgeContract.VehicleRegNo = "CA 12,3";
        }
    }

    @Test
    public void printsWeighBridgeTicket()
    {
        giveContracts(true, true);
        // No idling is needed: on the main thread, runOnUiThread runs the runnable at once.
        activity.printWeighBridge();

        List<String> printed = logs("Printer");
        // The header is the principal upper-cased, a blank line, then the customer name: guard7
        // becomes GUARD7.
        assertTrue(printed.contains("Header: GUARD7\n\nJane Doe"));
        // The registration appears in the body unquoted, while the barcode below carries it
        // quoted.
        assertTrue(printed.contains("Body: Pin: 4711\nRegNo: CA 12,3\n"));
        assertTrue(printed.contains("Barcode: \"CA 12,3\""));
    }

    @Test
    public void withoutCaseContractShowsSnackbarAndPrintsNothing()
    {
        giveContracts(false, true);
        activity.printWeighBridge();
        // Lets any posted UI work, such as showing the snackbar, run before the view is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // Index 2 of the scan item holds the exception name.
        assertEquals("NullCaseException", workItem.scanItems.get(0)[2]);
        // The snackbar is found under mAnchor, the parent it was shown in.
        TextView snackbar = activity.mAnchor.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Invalid Visitor Case Contract", snackbar.getText().toString());
        // No Header line means that no ticket was printed.
        assertTrue(logs("Printer").stream().noneMatch(message -> message.startsWith("Header")));
    }

    @Test
    public void withoutWeighBridgeContractRecordsScanItem()
    {
        giveContracts(true, false);
        activity.printWeighBridge();

        // Only the scan item is checked; printing is not asserted either way.
        assertEquals("NullWeighBridgeException", workItem.scanItems.get(0)[2]);
    }

    @Test
    public void withoutPrincipalRecordsExceptionAndPrintsNothing()
    {
        giveContracts(true, true);
        // With no principal, the print path records a NullPointerException through Crashlytics
        // instead of throwing it out to the test.
        OpenItemData.getInstance().setPrincipalID(null);
        activity.printWeighBridge();

        assertTrue(logs("Printer").isEmpty());
        List<ShadowLog.LogItem> recorded = ShadowLog.getLogsForTag("Crashlytics");
        // The last Crashlytics entry is the one from this print.
        assertTrue(recorded.get(recorded.size() - 1).throwable instanceof NullPointerException);
    }
}
