package subtitle;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import cue.CueBuilder;

/**
 * A timed node of a subtitle document, built by its caller: text or an image id shown from begin
 * until end in a region (its parent's when regionId is null), with style ids and children.
 */
public final class SubtitleParser {
    /**
     * Inclusive: the node is active from this time on.
     */
    public final long begin;
    /**
     * Exclusive: the node is no longer active at this time.
     */
    public final long end;
    public final String text;
    public final String imageId;
    public final String regionId;
    public final String[] styleIds;
    /**
     * Children are visited in list order, which sets the order of their text within a region.
     */
    public final List<SubtitleParser> children = new ArrayList<>();
    // Where collectText put this node's text in its region's cue.
    private int textStart;
    private int textEnd;

    public SubtitleParser(long begin, long end, String text, String imageId, String regionId, String... styleIds) {
        this.begin = begin;
        this.end = end;
        this.text = text;
        this.imageId = imageId;
        this.regionId = regionId;
        this.styleIds = styleIds;
    }

    /**
     * Half-open range, so a node ending at 1000 and one beginning at 1000 are never both active.
     */
    private boolean isActive(long timeUs) {
        return this.begin <= timeUs && timeUs < this.end;
    }

    /**
     * A null regionId inherits; children then receive the resolved region as their parent's.
     */
    private String regionOf(String parentRegion) {
        return this.regionId != null ? this.regionId : parentRegion;
    }

    /** Adds every begin and end below this node, and this node's own when withOwn is set. */
    public void collectTimes(TreeSet<Long> times, boolean withOwn) {
        // False lets a root skip its own bounds; children always add theirs.
        if (withOwn) {
            // The TreeSet drops repeats and keeps order: 0–1000 and 1000–2000 give 0, 1000, 2000.
            times.add(this.begin);
            times.add(this.end);
        }
        for (SubtitleParser child : this.children) {
            child.collectTimes(times, true);
        }
    }

    public void collectImages(long timeUs, String region, List<Pair<String, String>> images) {
        // An inactive node hides its whole subtree, even children whose own times are active.
        if (!isActive(timeUs)) {
            return;
        }
        String here = regionOf(region);
        if (this.imageId != null) {
            // The pair is (resolved region, image id).
            images.add(new Pair<>(here, this.imageId));
        }
        for (SubtitleParser child : this.children) {
            child.collectImages(timeUs, here, images);
        }
    }

    /** Appends the active text below this node, and this node's own when withOwn is set, per region. */
    public void collectText(long timeUs, boolean withOwn, String region, TreeMap<String, CueBuilder> texts) {
        if (!isActive(timeUs)) {
            return;
        }
        String here = regionOf(region);
        if (withOwn && this.text != null) {
            // One builder per region, so every active node in a region appends to the same text.
            CueBuilder builder = texts.computeIfAbsent(here, key -> new CueBuilder(new SpannableStringBuilder()));
            SpannableStringBuilder out = (SpannableStringBuilder) builder.text;
            // applyStyles spans these offsets, so collectText must run first with the same timeUs
            // and withOwn.
            this.textStart = out.length();
            out.append(this.text);
            this.textEnd = out.length();
        }
        for (SubtitleParser child : this.children) {
            child.collectText(timeUs, true, here, texts);
        }
    }

    /** Sets the span kept under each style id of an active text node over that node's text. */
    public void applyStyles(long timeUs, Map styles, Map regions, String region, TreeMap<String, CueBuilder> texts) {
        if (!isActive(timeUs)) {
            return;
        }
        String here = regionOf(region);
        CueBuilder builder = texts.get(here);
        // A null builder means no text was collected for this region at this time.
        if (this.text != null && builder != null) {
            for (String id : this.styleIds) {
                Object span = styles.get(id);
                // Style ids with no entry in styles are skipped.
                if (span != null) {
                    ((SpannableStringBuilder) builder.text).setSpan(span, this.textStart, this.textEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        for (SubtitleParser child : this.children) {
            child.applyStyles(timeUs, styles, regions, here, texts);
        }
    }
}
