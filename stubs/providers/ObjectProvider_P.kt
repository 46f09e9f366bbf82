// Stand-in for an injected provider of objects.
package providers

import inject.ObjectFactory

interface ObjectProvider : ObjectFactory
