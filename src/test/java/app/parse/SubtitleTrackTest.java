/*
 * Builds a small subtitle tree and checks the track made from it. It checks the sorted boundary
 * times, the index lookup after a given time, and the cues active at a time, including an image
 * cue decoded from Base64 PNG data and region styles inherited from a parent node.
 */
package app.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cue.SubtitleCue;
import subtitle.SubtitleParser;
import subtitle.SubtitleSpan;
import subtitle.SubtitleStyle;

@RunWith(RobolectricTestRunner.class)
public class SubtitleTrackTest {
    @Test
    public void givesTimesAndCues() {
        SubtitleParser root = new SubtitleParser(0, Long.MAX_VALUE, null, null, "top");
        SubtitleParser first = new SubtitleParser(0, 1000, "  a  \n b ", null, null);
        first.children.add(new SubtitleParser(0, 1000, "gone", null, null, "ruby"));
        first.children.add(new SubtitleParser(0, 1000, "\n", null, null));
        root.children.add(first);
        root.children.add(new SubtitleParser(2000, 3000, "later", null, "bottom"));
        root.children.add(new SubtitleParser(500, 1000, null, "logo", null));
        SubtitleStyle top = new SubtitleStyle();
        top.line = 0.1F;
        top.width = 0.5F;
        HashMap<String, Object> styles = new HashMap<>(Map.of("ruby", new SubtitleSpan()));
        HashMap<String, SubtitleStyle> regions = new HashMap<>(Map.of("top", top, "bottom", new SubtitleStyle()));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        HashMap<String, String> images = new HashMap<>(Map.of("logo", Base64.encodeToString(png.toByteArray(), 0)));
        ResultLoader track = new ResultLoader(root, styles, regions, images);

        assertEquals(5, track.size());
        // The five times are the distinct starts and ends of the children; the root's
        // Long.MAX_VALUE end is not among them.
        assertEquals(List.of(0L, 500L, 1000L, 2000L, 3000L), List.of(track.timeAt(0), track.timeAt(1), track.timeAt(2), track.timeAt(3), track.timeAt(4)));
        // indexOf gives the first time after its argument: 500 gives index 2 (1000), and 3000, the
        // last time, gives -1.
        assertEquals(2, track.indexOf(500));
        assertEquals(-1, track.indexOf(3000));

        // At 600 the image node (500 to 1000) and first are both active; the image cue comes first
        // and takes its width, 0.5, from the top region inherited from root.
        List<SubtitleCue> cues = track.cuesAt(600);
        assertEquals(2, cues.size());
        assertNotNull(cues.get(0).bitmap);
        assertEquals(0.5F, cues.get(0).size, 0);
        // Text is trimmed line by line, and neither the ruby-styled child nor the newline-only
        // child adds anything.
        assertEquals("a\nb", cues.get(1).text.toString());
        assertEquals(0.1F, cues.get(1).line, 0);
        assertEquals("later", ((SubtitleCue) track.cuesAt(2500).get(0)).text.toString());
    }
}
