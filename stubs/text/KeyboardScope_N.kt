// Stand-in for the compose keyboard-action scope.
package text

class KeyboardScope
