// Stand-in for the shrunk code's plain function interfaces (functions).
package functions

interface Function0Like : () -> Any?

interface Function1Like : (Any?) -> Any?
