// Stand-in for the media extractor interface.
package extractors

interface MediaExtractor
