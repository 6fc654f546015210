/*
 * Guava Function that calls the extractor's m with each Track passed in and returns that same
 * Track, so it can sit in a transform chain; any other input throws ClassCastException.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.common.base.Function;

public final class TrackProcessor implements Function {
    public final FragmentedMp4Extractor extractor;

    public TrackProcessor(FragmentedMp4Extractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public final Object apply(Object o) {
        Track track = (Track) o;
        extractor.m(track);
        return track;
    }
}
