package unnamed

/** The debug tool's answer from the test-event endpoint; the tool hands it on as it came. */
class SurfaceTestEventBean
