#!/usr/bin/env python3
"""Resource step: Debian's aapt2 over src/main/res and every AAR's res, with the ids the committed R.java give.
Usage: res.py BASEDIR TARGET GEN_R TEST_CLASSES
Writes TARGET/resources.ap_, TARGET/assets (merged), library R.java into GEN_R, and
TEST_CLASSES/com/android/tools/test_config.properties for Robolectric."""
import glob, os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

base, target, gen_r, test_classes = sys.argv[1:5]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
res = os.path.join(base, 'src/main/res')
aar_dir = os.path.join(target, 'aar')
out_apk = os.path.join(target, 'resources.ap_')
assets = os.path.join(target, 'assets')

# 1. ids of the committed R.java files: (type, java name) -> id
committed = {}   # package -> path
ids = {}
for r in glob.glob(os.path.join(base, 'src/main/java/**/R.java'), recursive=True):
    src = open(r, encoding='utf-8').read()
    committed[re.search(r'^package ([\w.]+);', src, re.M).group(1)] = r
    for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', src, re.S):
        for name, val in re.findall(r'public static final int (\w+) = (-?\d+|0x[0-9a-fA-F]+);', body):
            val = int(val, 0) & 0xffffffff
            if ids.setdefault((cls, name), val) != val:
                sys.exit('R.java files disagree on %s.%s: 0x%08x, 0x%08x (%s)' % (cls, name, ids[(cls, name)], val, r))

# 2. names that src/main/res defines: (type, resource name)
VALUE_TAGS = {'string-array': 'array', 'integer-array': 'array', 'array': 'array', 'declare-styleable': None,
              'eat-comment': None, 'public': None, 'skip': None}
defined = set()
if os.path.isdir(res):
    for d in sorted(os.listdir(res)):
        kind = d.split('-')[0]
        for f in sorted(os.listdir(os.path.join(res, d))):
            p = os.path.join(res, d, f)
            if kind != 'values':
                defined.add((kind, f.split('.')[0]))
            if not f.endswith('.xml'):
                continue
            text = open(p, encoding='utf-8').read()
            defined.update(('id', n) for n in re.findall(r'@\+id/([\w.]+)', text))
            if kind != 'values':
                continue
            for el in ET.parse(p).getroot():
                name = el.get('name')
                if not name:
                    continue
                if el.tag == 'declare-styleable':
                    defined.update(('attr', a.get('name')) for a in el.iter('attr')
                                   if not a.get('name').startswith('android:'))
                    continue
                t = VALUE_TAGS.get(el.tag, el.tag)
                if el.tag == 'item':
                    t = el.get('type')
                if t:
                    defined.add((t, name))

# 3. stable ids pin each defined name to its committed id (aapt v1 can't: it wants attr as type 1,
# while the committed R.java has anim as type 1, as aapt2 orders them)
lines, missing = [], []
for t, n in sorted(defined):
    key = (t, re.sub(r'[.\-:]', '_', n))
    if key in ids:
        lines.append('com.velritec.scanner2:%s/%s = 0x%08x' % (t, n, ids[key]))
    else:
        missing.append('%s/%s' % key)
if missing:
    print('res.py: defined in res but in no committed R.java (aapt picks an id): ' + ' '.join(missing))
stable = os.path.join(target, 'stable-ids.txt')
open(stable, 'w').write('\n'.join(lines) + '\n')

# 4. AARs: res dirs, assets, packages for the library R classes
aars = sorted(os.path.join(aar_dir, d) for d in os.listdir(aar_dir) if os.path.isdir(os.path.join(aar_dir, d)))
flats = []   # compiled res, in overlay order: libraries first, the app last
packages = []
shutil.rmtree(assets, ignore_errors=True)
os.makedirs(assets)
for a in aars:
    if os.path.isdir(os.path.join(a, 'res')) and os.listdir(os.path.join(a, 'res')):
        flat = os.path.join(a, 'res.flata')
        if not os.path.exists(flat):
            subprocess.run(['aapt2', 'compile', '--dir', os.path.join(a, 'res'), '-o', flat], check=True)
        flats.append(flat)
    rtxt = os.path.join(a, 'R.txt')
    if os.path.exists(rtxt) and os.path.getsize(rtxt):
        pkg = re.search(r'package="([\w.]+)"', open(os.path.join(a, 'AndroidManifest.xml')).read()).group(1)
        if pkg not in committed:
            packages.append(pkg)
    for src in [os.path.join(a, 'assets')]:
        if os.path.isdir(src):
            shutil.copytree(src, assets, dirs_exist_ok=True)
if os.path.isdir(os.path.join(base, 'src/main/assets')):
    shutil.copytree(os.path.join(base, 'src/main/assets'), assets, dirs_exist_ok=True)

# 5. aapt
shutil.rmtree(gen_r, ignore_errors=True)
os.makedirs(gen_r)
def link(flats, manifest):
    cmd = ['aapt2', 'link', '-o', out_apk, '--manifest', manifest, '-I', FRAMEWORK, '--auto-add-overlay',
           '-A', assets, '--java', gen_r, '--extra-packages', ':'.join(packages), '--stable-ids', stable]
    for f in flats:
        cmd += ['-R', f]
    return subprocess.run(cmd).returncode == 0

app = os.path.join(target, 'app-res.flata')
ok = os.path.isdir(res) and subprocess.run(['aapt2', 'compile', '--dir', res, '-o', app]).returncode == 0
if not (ok and link(flats + [app], manifest)):
    sys.exit('res.py: resources of src/main/res failed (errors above)')
# the committed R classes stay the app's own: drop any generated one
for pkg in committed:
    p = os.path.join(gen_r, pkg.replace('.', '/'), 'R.java')
    if os.path.exists(p):
        os.remove(p)
        os.removedirs(os.path.dirname(p))
# every pinned name must sit at its committed id in the built table
dump = subprocess.run(['aapt', 'dump', 'resources', out_apk], check=True, capture_output=True, text=True).stdout
built = {m.group(2): int(m.group(1), 16)
         for m in re.finditer(r'spec resource (0x\w+) com\.velritec\.scanner2:(\S+):', dump)}
for l in lines:
    name, val = l.split(':', 1)[1].split(' = ')
    if built.get(name) != int(val, 16):
        sys.exit('res.py: %s built at %s, committed id %s' % (name, hex(built.get(name, 0)), val))

# 6. Robolectric finds the built resources through this file
conf = os.path.join(test_classes, 'com/android/tools')
os.makedirs(conf, exist_ok=True)
with open(os.path.join(conf, 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
            'android_custom_package=com.velritec.scanner2\n' % (out_apk, manifest, assets))
