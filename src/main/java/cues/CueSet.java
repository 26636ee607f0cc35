package cues;

public final class CueSet {
}
