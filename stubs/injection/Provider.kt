// Stand-in for the dependency-injection provider type.
package injection

interface Provider
