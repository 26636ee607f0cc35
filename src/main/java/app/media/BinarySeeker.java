/*
 * Searches for the byte position that matches a target time by repeatedly narrowing a
 * floor/ceiling byte window with a timestamp searcher. startSeek must run first, because it
 * creates the SeekOperation that searchLoop reads and narrows. searchLoop then alternates between
 * skipping the input forward and asking the searcher for the timestamp at the current spot. Each
 * return is 0 when the input already sits at the wanted position, or 1 after storing a position
 * the caller must seek to before calling again. The operation is cleared once a final position is
 * chosen.
 */
package app.media;

import extractor.SearchResult;
import extractor.SeekBounds;
import extractor.SeekOperation;
import extractor.SeekableInput;
import extractor.TimeConverter;
import extractor.TimestampSearcher;

import state.PositionHolder;

public final class BinarySeeker {

    public final TimestampSearcher searcher;
    public final SeekBounds dataHolder;
    /**
     * Null when no seek is in progress; searchLoop sets it back to null whenever it settles on a
     * final position.
     */
    public SeekOperation seekOperation;
    /**
     * Window width in bytes at or below which searching stops and the floor position becomes the
     * result.
     */
    public final int minimumBytes;

    public BinarySeeker(TimeConverter converter, TimestampSearcher searcher, long firstPosition, long firstTimePosition, long secondPosition, long secondTimePosition, long totalBytes, int minimumBytes) {
        this.searcher = searcher;
        this.minimumBytes = minimumBytes;
        this.dataHolder = new SeekBounds(converter, firstPosition, firstTimePosition, secondPosition, secondTimePosition, totalBytes);
    }

    public static int readBigEndianInt(int offset, byte[] data) {
        // Masking each byte with 0xFF stops sign extension, so the bytes 0x00 0x00 0x01 0xFF give
        // 511 rather than a negative value.
        return ((data[offset] & 0xFF) << 24) | ((data[offset + 1] & 0xFF) << 16) | ((data[offset + 2] & 0xFF) << 8) | (data[offset + 3] & 0xFF);
    }

    // Returns 0 when the input is already at the position, otherwise stores it and returns 1.
    public static int resultForPosition(SeekableInput input, long requestedPosition, PositionHolder positionHolder) {
        if (requestedPosition == input.getPosition()) {
            return 0;
        }
        positionHolder.position = requestedPosition;
        return 1;
    }

    public final int searchLoop(SeekableInput input, PositionHolder positionHolder) {
        while (true) {
            SeekOperation activeSeek = seekOperation;
            // Throws NullPointerException if startSeek has not created an operation yet.
            activeSeek.getClass();
            long minimumPosition = activeSeek.floorPosition;
            long maximumPosition = activeSeek.ceilingPosition;
            long currentPosition = activeSeek.nextSearchPosition;
            if (maximumPosition - minimumPosition <= minimumBytes) {
                seekOperation = null;
                searcher.finishSeek();
                return resultForPosition(input, minimumPosition, positionHolder);
            }

            // Skip forward only over short distances; otherwise ask for a real seek.
            long bytesToAdvance = currentPosition - input.getPosition();
            if (bytesToAdvance >= 0 && bytesToAdvance <= 262144L) {
                input.skip((int) bytesToAdvance);
            } else {
                // Distances above 256 KiB, or positions behind the input, go back to the caller as
                // a seek request. The next call resumes with the same operation and its narrowed
                // bounds.
                return resultForPosition(input, currentPosition, positionHolder);
            }

            input.resetPeek();
            SearchResult seekResult = searcher.search(input, activeSeek.targetTime);
            int resultCode = seekResult.type;
            long resultTime = seekResult.time;
            long seekPosition = seekResult.position;

            switch (resultCode) {
                // Ends the search at the position that was just probed, without narrowing further.
                case -3 -> {
                    seekOperation = null;
                    searcher.finishSeek();
                    return resultForPosition(input, currentPosition, positionHolder);
                }
                case -2 -> {
                    // The reported time and position become the new floor, and the next probe is
                    // interpolated between this floor and the current ceiling.
                    activeSeek.floorTime = resultTime;
                    activeSeek.floorPosition = seekPosition;
                    activeSeek.nextSearchPosition = SeekOperation.computeSearchPosition(activeSeek.targetTime, resultTime, activeSeek.ceilingTime, seekPosition, activeSeek.ceilingPosition, activeSeek.bytesPerFrame);
                }
                case -1 -> {
                    // This mirrors the floor case: the report becomes the new ceiling, and the
                    // next probe is interpolated between the floor and this ceiling.
                    activeSeek.ceilingTime = resultTime;
                    activeSeek.ceilingPosition = seekPosition;
                    activeSeek.nextSearchPosition = SeekOperation.computeSearchPosition(activeSeek.targetTime, activeSeek.floorTime, resultTime, activeSeek.floorPosition, seekPosition, activeSeek.bytesPerFrame);
                }
                case 0 -> {
                    // An exact hit: skip ahead when the position is near, then return the reported
                    // position, which yields 0 if the skip already reached it.
                    long bytesToAdvanceToPosition = seekPosition - input.getPosition();
                    if (bytesToAdvanceToPosition >= 0 && bytesToAdvanceToPosition <= 262144L) {
                        input.skip((int) bytesToAdvanceToPosition);
                    }
                    seekOperation = null;
                    searcher.finishSeek();
                    return resultForPosition(input, seekPosition, positionHolder);
                }
                default -> throw new IllegalStateException("Invalid case");
            }
        }
    }

    public final void startSeek(long timeUs) {
        SeekOperation activeSeek = seekOperation;
        // A repeated call for the same time keeps the window that has already been narrowed. A
        // different time restarts from the full bounds held in dataHolder.
        if (activeSeek == null || activeSeek.seekTime != timeUs) {
            SeekBounds data = dataHolder;
            seekOperation = new SeekOperation(timeUs, data.converter.toTargetTime(timeUs), data.floorTime, data.ceilingTime, data.floorPosition, data.ceilingPosition);
        }
    }
}
