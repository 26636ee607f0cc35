// Stand-in for a media session holder, under its shrunk name: keeps the caption outputs.
package android.support.v4.media.session;

import extractor.SampleOutput;

public final class q_2 {
    public SampleOutput[] m_3;
}
