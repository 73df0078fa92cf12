package lanrilio.truyen.offline.tienhiep.trachthienky;

import static org.junit.Assert.assertEquals;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.a.c_2;
import com.ironsource.mediationsdk.adunit.b.AdUnitReporter;
import com.ironsource.mediationsdk.adunit.b.b_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The public entries of the bundled SDK pieces run with the stand-ins around them. */
@RunWith(RobolectricTestRunner.class)
public class BundledPiecesTest {

    @Test
    public void adUnitReporterSendsTheIdOfItsLevelWithCallerDataLast() throws Exception {
        AdUnitReporter mediation = new AdUnitReporter(IronSource.AD_UNIT.REWARDED_VIDEO, AdUnitReporter.ReportLevel.MEDIATION,
                event -> Map.of("placement", "provider", "event", event.name()));
        AdUnitReporter provider = new AdUnitReporter(IronSource.AD_UNIT.REWARDED_VIDEO, AdUnitReporter.ReportLevel.PROVIDER, null);
        HashMap<String, Object> extra = new HashMap<>(Map.of("placement", "caller"));
        mediation.report(b_2.LOAD_AD_SUCCESS, extra, 7L);
        provider.report(b_2.LOAD_AD_SUCCESS, null, 8L);
        List<c_2> sent = mediation.dispatcher.sentEvents();
        c_2 first = sent.get(sent.size() - 2);
        assertEquals(1003, first.id);
        assertEquals(7L, first.time);
        assertEquals("caller", first.data.getString("placement"));
        assertEquals("LOAD_AD_SUCCESS", first.data.getString("event"));
        assertEquals(1002, sent.get(sent.size() - 1).id);
        mediation.release();
        mediation.report(b_2.LOAD_AD_SUCCESS, null, 9L);
        assertEquals(0, mediation.dispatcher.sentEvents().get(sent.size()).data.length());
        int before = mediation.dispatcher.sentEvents().size();
        new AdUnitReporter(IronSource.AD_UNIT.OFFERWALL, AdUnitReporter.ReportLevel.MEDIATION, null).report(b_2.LOAD_AD_SUCCESS, null, 1L);
        assertEquals(before, mediation.dispatcher.sentEvents().size());
    }
}
