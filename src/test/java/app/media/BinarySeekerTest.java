/*
 * Drives BinarySeeker with a fake input whose position the test sets and a fake searcher that
 * replays queued results. It checks where each searchLoop call asks the input to go, what the call
 * returns and how often finishSeek runs.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import java.util.ArrayDeque;

import org.junit.Test;

import extractor.SearchResult;
import extractor.SeekableInput;
import extractor.StreamInfo;
import extractor.TimestampSearcher;
import state.PositionHolder;

public class BinarySeekerTest {
    long position;
    int finished;
    /**
     * The searcher hands these out one per search call; when the queue is empty, remove throws
     * NoSuchElementException.
     */
    final ArrayDeque<SearchResult> results = new ArrayDeque<>();
    final SeekableInput input = new SeekableInput() {
        public long getPosition() { return position; }
        public void skip(int length) { position += length; }
        public void resetPeek() { }
    };
    final TimestampSearcher searcher = new TimestampSearcher() {
        public SearchResult search(SeekableInput in, long target) { return results.remove(); }
        public void finishSeek() { finished++; }
    };
    // 1000 samples a second over 1,000,000 bytes: one sample is 1000 bytes.
    final BinarySeeker seeker = new BinarySeeker(new ListenerAdapter(new StreamInfo(1000, 1000), 0), searcher, 0, 0, 1_000_000, 1000, 1_000_000, 100);
    final PositionHolder holder = new PositionHolder();

    @Test
    public void narrowsToTheFoundPosition() {
        seeker.startSeek(500_000);
        // The input is at 0, not 500_000, so the loop asks for a jump through holder and returns 1
        // without searching; a search would hit the empty queue.
        assertEquals(1, seeker.searchLoop(input, holder));
        assertEquals(500_000, holder.position);
        position = 500_000;
        results.add(new SearchResult(-2, 400, 520_000));
        results.add(new SearchResult(-1, 550, 600_000));
        assertEquals(1, seeker.searchLoop(input, holder));
        // 573_333 is 520_000 + (500 - 400) * 80_000 / 150, the point that lies proportionally
        // between the results at 400 and 550.
        assertEquals(573_333, holder.position);
        assertEquals(0, finished);
        seeker.startSeek(500_000);
        assertEquals(600_000, seeker.seekOperation.ceilingPosition);
        position = 573_333;
        results.add(new SearchResult(0, 500, 573_400));
        assertEquals(0, seeker.searchLoop(input, holder));
        // The seeker skipped the input forward 67 bytes, from 573_333 to the position the last
        // result reported.
        assertEquals(573_400, position);
        assertEquals(1, finished);
    }

    @Test
    public void endsWithoutTimestampsOrOnceTheRangeIsSmall() {
        position = 500_000;
        seeker.startSeek(500_000);
        results.add(new SearchResult(-3, 0, 0));
        assertEquals(0, seeker.searchLoop(input, holder));
        seeker.startSeek(500_000);
        results.add(new SearchResult(-2, 499, 510_000));
        results.add(new SearchResult(-1, 501, 510_050));
        assertEquals(1, seeker.searchLoop(input, holder));
        // The results are 50 bytes apart, and the loop asks for the lower position, 510_000,
        // rather than the interpolated 510_025.
        assertEquals(510_000, holder.position);
        assertEquals(2, finished);
    }
}
