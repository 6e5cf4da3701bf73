# STAND-IN (stubs/): a serial device for tests and local tries. A pseudo-terminal pair stands in for the
# cable: the path of the line end that the app opens (like /dev/ttyUSB0) is printed first, and a shell
# runs on the far end, as on a serial console. It ends when the shell does or stdin closes.
import os
import pty
import subprocess
import sys
import threading
import tty

master, line = pty.openpty()
tty.setraw(line)  # as a serial line is: no echo of the shell's prompt back into its input
print(os.ttyname(line), flush=True)
# Without job control (+m): the line is not the shell's own terminal.
shell = subprocess.Popen(["sh", "+m"], stdin=master, stdout=master, stderr=master, start_new_session=True)
threading.Thread(target=lambda: (sys.stdin.read(), shell.kill()), daemon=True).start()
shell.wait()
