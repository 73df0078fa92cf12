/*
 * Calls two public entry points directly. One is AdUnitReporter's event reporting, read back from
 * its dispatcher. The other is ControllerWebViewClient's request interception, using a controller
 * whose folder holds a local mraid.js.
 */
package lanrilio.truyen.offline.tienhiep.trachthienky;

import static org.junit.Assert.assertEquals;

import android.webkit.WebResourceResponse;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.a.c_2;
import com.ironsource.mediationsdk.adunit.b.AdUnitReporter;
import com.ironsource.mediationsdk.adunit.b.b_2;
import com.ironsource.sdk.controller.x_2;
import com.ironsource.sdk.g.d_2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.tasks.ControllerWebViewClient;

/** The public entries of the bundled SDK pieces run with the stand-ins around them. */
@RunWith(RobolectricTestRunner.class)
public class BundledPiecesTest {

    @Test
    public void adUnitReporterSendsTheIdOfItsLevelWithCallerDataLast() throws Exception {
        // The mediation reporter gets a function that gives base data for each event, and the
        // provider-level reporter gets none.
        AdUnitReporter mediation = new AdUnitReporter(IronSource.AD_UNIT.REWARDED_VIDEO, AdUnitReporter.ReportLevel.MEDIATION,
                event -> Map.of("placement", "provider", "event", event.name()));
        AdUnitReporter provider = new AdUnitReporter(IronSource.AD_UNIT.REWARDED_VIDEO, AdUnitReporter.ReportLevel.PROVIDER, null);
        HashMap<String, Object> extra = new HashMap<>(Map.of("placement", "caller"));
        // The same event goes out at both levels. The mediation one carries id 1003 and time 7,
        // the provider one id 1002, and they are the last two events sent, in that order.
        mediation.report(b_2.LOAD_AD_SUCCESS, extra, 7L);
        provider.report(b_2.LOAD_AD_SUCCESS, null, 8L);
        List<c_2> sent = mediation.dispatcher.sentEvents();
        c_2 first = sent.get(sent.size() - 2);
        assertEquals(1003, first.id);
        assertEquals(7L, first.time);
        // The caller's placement replaces the base one, so caller data is merged last, while the
        // base event field survives.
        assertEquals("caller", first.data.getString("placement"));
        assertEquals("LOAD_AD_SUCCESS", first.data.getString("event"));
        assertEquals(1002, sent.get(sent.size() - 1).id);
        // After release the base-data function is no longer used, so the next event, sent without
        // caller data, has an empty data object.
        mediation.release();
        mediation.report(b_2.LOAD_AD_SUCCESS, null, 9L);
        assertEquals(0, mediation.dispatcher.sentEvents().get(sent.size()).data.length());
        int before = mediation.dispatcher.sentEvents().size();
        // An OFFERWALL reporter adds nothing to the events read through the mediation dispatcher,
        // so the count stays the same.
        new AdUnitReporter(IronSource.AD_UNIT.OFFERWALL, AdUnitReporter.ReportLevel.MEDIATION, null).report(b_2.LOAD_AD_SUCCESS, null, 1L);
        assertEquals(before, mediation.dispatcher.sentEvents().size());
    }

    @Test
    public void controllerServesMraidFromItsLocalCopy() throws Exception {
        // No-op overrides keep those four calls inert, so only the folder lookup in G matters to
        // this test.
        x_2 controller = new x_2(RuntimeEnvironment.getApplication()) {
            @Override public boolean f(String url) { return false; }
            @Override public void h() { }
            @Override public boolean h(String adUnit) { return false; }
            @Override public void closeAdUnit(d_2.e_2 adUnit, String location) { }
        };
        // A temporary folder holding mraid.js becomes the controller's G, the folder the client
        // serves that file from.
        File folder = Files.createTempDirectory("controller").toFile();
        Files.write(new File(folder, "mraid.js").toPath(), "var mraid = {};".getBytes(StandardCharsets.UTF_8));
        controller.G = folder.getPath();
        // For a request whose URL names mraid.js, the client answers with the local file's bytes
        // and the text/javascript MIME type.
        WebResourceResponse response = new ControllerWebViewClient(controller).shouldInterceptRequest(controller, "https://ads.example/mraid.js");
        assertEquals("text/javascript", response.getMimeType());
        assertEquals("var mraid = {};", new String(response.getData().readAllBytes(), StandardCharsets.UTF_8));
    }
}
