package app.callback

import top.zibin.luban.OnCompressListener

/** Progress of one compression: started, done with the result file, or failed (Luban's listener). */
interface CompressCallback : OnCompressListener
