// Stand-in for a shared configuration holder.
package config

class SharedConfig
