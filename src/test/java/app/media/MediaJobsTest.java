/*
 * Runs ListenerAdapter, built from a wrapped object and an integer code, in its roles as cue sink,
 * caption consumer, listener event and track factory. It uses Recorder outputs and real player,
 * cue and selection objects.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import caption.CaptionReader;
import collections.FixedList;
import collections.ListBuilder;
import collections.SealedList;
import cue.CueBuilder;
import cues.CueSet;
import encoding.CueEncoder;
import extractor.SampleOutput;
import player.PlayerListener;
import player.PlayerParams;
import player.TrackGroupInfo;
import player.TracksInfo;
import reader.SeiReader;
import selection.SelectorParameters;
import selection.TrackInfo;
import subtitle.CueExtractor;
import subtitle.TimedCues;
import util.ParsableBytes;

public class MediaJobsTest {
    /** Keeps "time:bytes" of each sample written to it. */
    static final class Recorder implements SampleOutput {
        final List<String> samples = new ArrayList<>();
        byte[] data;

        public void sampleData(ParsableBytes bytes, int length) {
            // Copies only length bytes from the current position, so a reader positioned mid-array
            // records just its payload.
            data = Arrays.copyOfRange(bytes.data, bytes.position, bytes.position + length);
        }

        public void sampleMetadata(long timeUs, int flags, int size) {
            // Pairs the time with the bytes from the latest sampleData call, so sampleData must
            // come first, as writeSample does.
            samples.add(timeUs + ":" + Arrays.toString(data));
        }
    }

    @Test
    public void collectsCuesAndWritesThoseNotBeforeTheSeek() {
        Recorder output = new Recorder();
        CueExtractor extractor = new CueExtractor(output);
        List cues = List.of(new CueBuilder("hi").build());
        // seekTime still holds its unset minimum here, so this cue is written.
        new ListenerAdapter(extractor, 24).accept(new TimedCues(cues, 1000, 500));
        extractor.seekTime = 5000;
        new ListenerAdapter(extractor, 24).accept(new TimedCues(cues, 2000, 500));
        new ListenerAdapter(extractor, 24).accept(new TimedCues(cues, 4800, 500));
        // All three cues are kept, but only two are written. The cue at 2000 ends at 2500, before
        // the seek time 5000, while the one at 4800 ends at 5300.
        assertEquals(3, extractor.samples.size());
        // Each written sample carries the encoded duration and cues, at the cue's start time.
        assertEquals(List.of("1000:" + Arrays.toString(CueEncoder.encode(500, cues)), "4800:" + Arrays.toString(CueEncoder.encode(500, cues))), output.samples);

        ListBuilder builder = FixedList.builder();
        TimedCues timedCues = new TimedCues(cues, 0, 1);
        // With a ListBuilder wrapped, accept adds the TimedCues object itself rather than writing
        // a sample.
        new ListenerAdapter(builder, 0).accept(timedCues);
        assertEquals(List.of(timedCues), builder.build());
    }

    @Test
    public void writesRegisteredCaptionsToEveryOutput() {
        byte[] sei = {4, 17, (byte) 181, 0, 49, 'G', 'A', '9', '4', 3, 0x42, (byte) 0xFF, 1, 2, 3, 4, 5, 6, (byte) 0xFF,
                5, 2, 9, 9, (byte) 0x80};
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        // SeiReader gets two outputs, and the second must hold exactly what the first does; the
        // time passed to consume, 7, becomes the sample time.
        new ListenerAdapter(new SeiReader(first, second), 3).consume(7, new ParsableBytes(sei));
        assertEquals(List.of("7:[1, 2, 3, 4, 5, 6]"), first.samples);
        assertEquals(first.samples, second.samples);

        Recorder reader = new Recorder();
        new ListenerAdapter(new CaptionReader(reader), 0).consume(9, new ParsableBytes(new byte[]{0x41, (byte) 0xFF, 7, 8, 9}));
        assertEquals(List.of("9:[7, 8, 9]"), reader.samples);
    }

    @Test
    public void tellsTheListenerByKind() {
        List<Object> told = new ArrayList<>();
        PlayerListener listener = new PlayerListener() {
            public void onParams(PlayerParams params) { told.add(params); }
            public void onTracksInfo(TracksInfo tracksInfo) { told.add(tracksInfo); }
            public void onCueSet(CueSet cueSet) { told.add(cueSet); }
        };
        PlayerParams params = new PlayerParams();
        TracksInfo tracks = new TracksInfo();
        CueSet cueSet = new CueSet();
        // With these codes, invoke reaches onParams, onTracksInfo and onCueSet in turn; told
        // proves each ran once, in that order.
        new ListenerAdapter(params, 27).invoke(listener);
        new ListenerAdapter(tracks, 28).invoke(listener);
        new ListenerAdapter(cueSet, 1).invoke(listener);
        assertEquals(List.of(params, tracks, cueSet), told);
    }

    @Test
    public void createsOneTrackInfoPerTrack() {
        SelectorParameters parameters = new SelectorParameters();
        TrackGroupInfo group = new TrackGroupInfo(3);
        // One TrackInfo is made per flag: three flags give three entries, each with renderer 2 and
        // the same group and parameters.
        SealedList tracks = new ListenerAdapter(parameters, 0).createTrackGroups(2, group, new int[]{4, 3, 0});
        assertEquals(3, tracks.size());
        TrackInfo last = (TrackInfo) tracks.get(2);
        // The last entry has track index 2 and takes its support from the last flag, 0.
        assertArrayEquals(new int[]{2, 2, 0}, new int[]{last.renderer, last.track, last.support});
        assertSame(parameters, last.parameters);
        assertSame(group, last.group);
        // The returned list is sealed, so adding to it fails.
        assertThrows(UnsupportedOperationException.class, () -> tracks.add(null));
    }
}
